/*
 * Serializable record linking a list of Source entries to target, a list of Target lists, with
 * ids, type, tags, sourcePos and sourceTran strings.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class SynInfo (
	val id: Long,
	val source: List<Source>,
	val sourcePos: String,
	val sourceTran: String,
	val synId: Int,
	val synType: String,
	val tagList: List<String>,
	val target: List<List<Target>>
) : Serializable
