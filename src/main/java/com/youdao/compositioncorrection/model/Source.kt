/*
 * Serializable record of a word with its start and end positions and stuLevel integers.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class Source (
	val endPos: Int,
	val startPos: Int,
	val stuLevel: List<Int>,
	val word: String
) : Serializable
