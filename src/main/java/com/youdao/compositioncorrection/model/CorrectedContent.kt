/*
 * Pairs an original sentence with its corrected form, its paragraph and sentence ids, and its
 * errors.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class CorrectedContent(
    val corSent: String,
    val errorInfos: List<ErrorInfo>,
    val orgSent: String,
    val orgSentStart: Int,
    val paraId: Int,
    val sentId: Int
): Serializable
