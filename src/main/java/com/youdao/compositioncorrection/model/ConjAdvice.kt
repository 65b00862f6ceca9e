/*
 * Holds original and placeholder Strings with an Any-typed fillers list.
 */
package com.youdao.compositioncorrection.model

data class ConjAdvice(
    val fillers: List<Any>,
    val original: String,
    val placeholder: String
): java.io.Serializable
