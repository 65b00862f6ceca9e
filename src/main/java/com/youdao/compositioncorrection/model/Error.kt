/*
 * Records one named error with its count and its percent value.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class Error(
    val count: Int,
    val name: String,
    val percent: Double
): Serializable
