/*
 * Immutable screen state: language pair, loading flag, optional error message and optional
 * translation result.
 */
package com.ralterix.bc.translation.viewmodel

data class OcrTranslationUiState(
    val fromLanguage: String = "自动",
    val toLanguage: String = "中文",
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val translationResult: OcrTranslationResult? = null,
)
