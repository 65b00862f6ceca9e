/*
 * Snapshot of the correction screen: loading flag, error text, returned result and chosen grade
 * label.
 */
package com.ralterix.bc.translation.viewmodel

import com.youdao.compositioncorrection.model.EnglishResult

data class ArticleCorrectionUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val correctionResult: EnglishResult? = null,
    val selectedGrade: String = "默认",
)
