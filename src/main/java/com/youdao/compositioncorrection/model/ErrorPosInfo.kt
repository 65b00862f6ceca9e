/*
 * Holds one flagged error as an immutable value: the span from startPos to endPos, the original
 * and corrected chunks, explanation texts and example cases, all Java-serializable.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every ExampleCase and the list holding them
 * are serializable too.
 */
data class ErrorPosInfo(
    val cardSubtitle: String,
    val correctChunk: String,
    val cvalidChunk: String,
    val detailReason: String,
    val endPos: Int,
    val errBaseInfo: String,
    val errToBBasicType: String,
    val errorTypeCode: String,
    val errorTypeId: String,
    val errorTypeTitle: String,
    val exampleCases: List<ExampleCase>,
    val id: Long,
    val isValidLangChunk: Boolean,
    val knowledgeExp: String,
    val newErrorType: Int,
    val newSubErrorType: Int,
    val nodeType: Int,
    val orgChunk: String,
    val reason: String,
    val rvalidChunk: String,
    val showType: Int,
    val startPos: Int,
    val structType: Int,
    val type: String,
    val vip: Boolean
) : Serializable
