/*
 * Bundles orgContent, corrected content, comments, scores and evaluation with uniqueKey and
 * version as one serializable value.
 */
package com.youdao.compositioncorrection.model

data class ChineseResult(
    val commentCollection: CommentCollection,
    val correctedContent: List<CorrectedContent>,
    val detailedEvaluation: DetailedEvaluation,
    val orgContent: String,
    val scoreCollection: ScoreCollection,
    val uniqueKey: String,
    val version: Int
): java.io.Serializable
