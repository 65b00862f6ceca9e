/*
 * Holds an article correction's scores, a text comment and a list of ErrorItem entries.
 */
package com.ralterix.bc.translation.ui

/**
 * Every property has a default, so a no-argument call yields zero scores, an empty comment and no
 * errors.
 */
data class ArticleCorrectionResult(
    val overallScore: Float = 0f,
    val vocabularyScore: Float = 0f,
    val grammarScore: Float = 0f,
    val logicScore: Float = 0f,
    val contentScore: Float = 0f,
    val comment: String = "",
    val errorList: List<ErrorItem> = emptyList()
)
