/*
 * Bundles four Double scores (grammar, structure, topic, word), advice strings for three of them
 * and an Int emphasis into one Serializable value.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class MajorScore(
    val emphasis: Int,
    val grammarAdvice: String,
    val grammarScore: Double,
    val structureAdvice: String,
    val structureScore: Double,
    val topicScore: Double,
    val wordAdvice: String,
    val wordScore: Double
): Serializable
