/*
 * Holds eleven per-feature Double scores as an immutable, serializable value; equality and copy
 * come from the data class.
 */
package com.youdao.compositioncorrection.model

data class AllFeatureScore(
    val advanceVocab: Double,
    val conjunction: Double,
    val grammar: Double,
    val lexicalSubs: Double,
    val neuralScore: Double,
    val sentComplex: Double,
    val spelling: Double,
    val structure: Double,
    val topic: Double,
    val wordDiversity: Double,
    val wordNum: Double
): java.io.Serializable
