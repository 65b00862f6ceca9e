/*
 * Holds one essay's scores, counts, averages and advice texts as one immutable, Serializable
 * value, so the whole report can be passed on through Java serialization.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

/**
 * Every field is a non-null val, so each value must be supplied at construction. Java
 * serialization of an instance succeeds only if each nested field type is Serializable too.
 */
data class EssayReport(
    val allFeatureScore: AllFeatureScore,
    val articleFormCode: Int,
    val avgSentLen: Double,
    val avgSentLenAdvice: String,
    val avgWordLen: Double,
    val avgWordLenAdvice: String,
    val charNum: Int,
    val conjAdvice: ConjAdvice,
    val conjTypeInfos: List<ConjTypeInfo>,
    val conjWordNum: Int,
    val essayAdvice: String,
    val fullScore: Double,
    val grammarErrorAdvice: GrammarErrorAdvice,
    val grammarErrorNum: Int,
    val grammarErrorSentRatio: Double,
    val highFreqErrors: List<HighFreqError>,
    val lexicalDistribution: LexicalDistribution,
    val majorScore: MajorScore,
    val notTrueGrammarErrorNum: Int,
    val paraNum: Int,
    val rawLength: Int,
    val scoreBorders: ScoreBorders,
    val sentComplexInfo: SentComplexInfo,
    val sentNum: Int,
    val stLevel: String,
    val stLevelCode: Int,
    val stdSentLen: Double,
    val stdSentLenAdvice: String,
    val totalScore: Double,
    val type: Int,
    val wordNum: Int
) : Serializable
