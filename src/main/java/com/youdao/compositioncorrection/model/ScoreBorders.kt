/*
 * Holds one immutable, Serializable set of Double score bounds, plus a name and an stLevel string.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

/**
 * Only sentence length, word length and StdSentsLen have min/max pairs; the level fields give
 * maxima only.
 */
data class ScoreBorders(
    val maxAvgSentsLen: Double,
    val maxAvgWordsLen: Double,
    val maxCET4: Double,
    val maxCET6: Double,
    val maxJunior: Double,
    val maxPrimary: Double,
    val maxSenior: Double,
    val maxStdSentsLen: Double,
    val maxToeflAndIelts: Double,
    val minAvgSentsLen: Double,
    val minAvgWordsLen: Double,
    val minStdSentsLen: Double,
    val name: String,
    val stLevel: String
):Serializable
