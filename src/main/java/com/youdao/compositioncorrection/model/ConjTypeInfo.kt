/*
 * Records a name with Int count and Double percent, serializable.
 */
package com.youdao.compositioncorrection.model

data class ConjTypeInfo(
    val count: Int,
    val name: String,
    val percent: Double
): java.io.Serializable
