/*
 * Pairs the overall Int score with its six-dimension PerspectiveScore breakdown.
 */
package com.youdao.compositioncorrection.model

import java.io.Serializable

data class ScoreCollection(
    val perspectiveScore: PerspectiveScore,
    val score: Int// 分数
):Serializable
