package com.youdao.compositioncorrection.model

import java.io.Serializable

// 评分维度
data class MajorScoreX(
    val emphasis: Int,
    val grammarAdvice: String,
    val grammarScore: Double,// 语法得分
    val structureAdvice: String,
    val structureScore: Double,// 内容和结构
    val topicScore: Double,// 切题
    val wordAdvice: String,
    val wordScore: Double // 词汇应用
):Serializable
