/*
 * Immutable serializable record of complex and simple sentence counts and percentages, plus
 * structure advice text.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class SentComplexInfo (
	val complexSentNum: Int,
	val complexSentPercent: Double,
	val sentenceStructureAdvice: String,
	val simpleSentNum: Int,
	val simpleSentPercent: Double
) : Serializable
