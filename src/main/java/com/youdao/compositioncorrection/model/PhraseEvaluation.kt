package com.youdao.compositioncorrection.model

import java.io.Serializable

// 修改意见
data class PhraseEvaluation(
    val end: Int,
    val explanation: String, // 解释
    val start: Int,
    val type: String
):Serializable
