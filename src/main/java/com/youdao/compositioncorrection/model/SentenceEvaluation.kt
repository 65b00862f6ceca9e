/*
 * Serializable record tying a comment and type string to integer start and end positions.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class SentenceEvaluation (
	val comment: String,
	val end: Int,
	val start: Int,
	val type: String
) : Serializable
