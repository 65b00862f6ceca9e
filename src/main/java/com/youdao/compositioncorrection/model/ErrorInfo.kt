/*
 * Describes one error: the original chunk, its correction, its type and its start position.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class ErrorInfo(
    val corChunk: String,
    val errorType: String,
    val orgChunk: String,
    val orgChunkStart: Int
): Serializable
