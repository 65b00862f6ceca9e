package com.ralterix.bc.translation.ui

/**
 * 纠错项数据类
 * 包含原句、纠正后的句子和错误原因
 */
data class ErrorItem(
    val originalSentence: String,
    val correctedSentence: String,
    val errorReason: String
)
