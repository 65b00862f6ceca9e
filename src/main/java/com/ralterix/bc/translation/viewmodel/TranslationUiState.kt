/*
 * Immutable snapshot of translation screen state: loading and error status, history with its
 * current selection, language pair, voice setting and audio playback.
 */
package com.ralterix.bc.translation.viewmodel

import com.ralterix.bc.translation.model.TranslateData
import com.youdao.sdk.text.translate.TranslateModel

/**
 * Every field is read-only, so an update builds a new instance, usually through copy().
 */
data class TranslationUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val translateHistory: List<TranslateData> = emptyList(),
    val selectedTranslateData: TranslateData? = null,
    val selectedTranslateModel: TranslateModel? = null,
    val fromLanguage: String = "自动",
    val toLanguage: String = "中文",
    val ttsVoiceStrict: Boolean = false,
    val playingUrl: String? = null,
    val isPlaying: Boolean = false
)
