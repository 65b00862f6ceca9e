package com.youdao.compositioncorrection.model

import java.io.Serializable

// 按照六个评分维度
// 文本流畅性 主题明确性 满足要求 成篇结构严谨性 情感真挚性 语句美化
data class PerspectiveScore(
    val essayFluence: Int,
    val goodSent: Int,
    val satisfyRequirement: Int,
    val sentimentSincerity: Int,
    val structureStrict: Int,
    val themeExplicit: Int
):Serializable
