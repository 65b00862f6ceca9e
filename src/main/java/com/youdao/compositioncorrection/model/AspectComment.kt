/*
 * Groups four String comments into one serializable value, compared structurally.
 */
package com.youdao.compositioncorrection.model

data class AspectComment(
    val contentInfo: String,
    val emotion: String,
    val langExpression: String,
    val structLogic: String
): java.io.Serializable
