/*
 * Bundles a whole English essay grading result: scores, counts, level, advice, feedback and report
 * objects, and the raw essay text, all as read-only values.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

/**
 * Java serialization needs every nested type, such as EssayReport and MajorScoreX, to be
 * serializable too, or it fails at runtime.
 */
data class EnglishResult(
    val allFeatureScore: AllFeatureScore,
    val articleFormCode: Int,
    val conjWordNum: Int,
    val essayAdvice: String,
    val essayFeedback: EssayFeedback,
    val essayLangName: String,
    val essayReport: EssayReport,
    val fullScore: Double,
    val majorScore: MajorScoreX,
    val paraNum: Int,
    val piGaiReqTextType: Int,
    val rawEssay: String,
    val sentNum: Int,
    val stLevel: String,
    val stLevelCode: Int,
    val title: String,
    val totalEvaluation: String,
    val totalScore: Double,
    val uniqueKey: String,
    val wordNum: Int,
    val writeModel: Int,
    val writeType: Int
): Serializable
