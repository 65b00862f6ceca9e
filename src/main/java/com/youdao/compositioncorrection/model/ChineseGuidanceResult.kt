/*
 * Pairs Guidance with an Any list; serializing requires serializable contents.
 */
package com.youdao.compositioncorrection.model

data class ChineseGuidanceResult(
    val failedTypes: List<Any>,
    val guidance: Guidance
): java.io.Serializable
