/*
 * Pairs an error name with its occurrence count as an immutable, Serializable value.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class HighFreqError(
    val count: Int,
    val name: String
): Serializable
