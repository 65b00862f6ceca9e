/*
 * Carries grammar feedback text, an error list and high-frequency error names as one Serializable
 * value.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class GrammarErrorAdvice(
    val advice: String,
    val errors: List<Error>,
    val evaluation: String,
    val highFreqErrors: List<String>
):Serializable
