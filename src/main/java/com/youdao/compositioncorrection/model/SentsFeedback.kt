package com.youdao.compositioncorrection.model

import java.io.Serializable

/**
 * Serializing also writes the nested ErrorPosInfo and SynInfo lists, so each element type must be
 * Serializable or writing fails.
 */
data class SentsFeedback (
	/** 修正后句子 **/
	val correctedSent: String,
	/** 错误位置信息 **/
	val errorPosInfos: List<ErrorPosInfo>,
	/** 是否包含语法错误 **/
	val isContainGrammarError: Boolean,
	/** 是否包含单词拼写错误 **/
	val isContainTypoError: Boolean,
	/** 是否是一个较为合理的句子 **/
	val isValidLangSent: Boolean,
	/** 段落ID **/
	val paraId: Int,
	/** 原始分词结果 **/
	val rawSegSent: String,
	/** 原句 **/
	val rawSent: String,
	/** 句子级建议 **/
	val sentFeedback: String,
	/** 句子ID **/
	val sentId: Int,
	/** 句子评分 **/
	val sentScore: Double,
	/** 句子起始位置 **/
	val sentStartPos: Int,
	/** 同义信息 **/
	val synInfo: List<SynInfo>
) : Serializable
