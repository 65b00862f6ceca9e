/*
 * Opens ContrastTranslationActivity when the UI state holds a translation result, passing its
 * original and translated text with a fixed title, then asks the view model to clear the result.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import androidx.compose.runtime.State
import com.ralterix.bc.translation.viewmodel.OcrTranslationUiState
import com.ralterix.bc.translation.viewmodel.OcrTranslationViewModel

suspend fun showTranslationResult(
    uiState: State<OcrTranslationUiState>,
    context: Context,
    viewModel: OcrTranslationViewModel
) {
    val translationResult = uiState.value.translationResult
    // A null result means no translation is ready yet, so nothing happens.
    if (translationResult != null) {
        ContrastTranslationActivity.start(
            context,
            translationResult.originalText,
            translationResult.translatedText,
            "拍照翻译"
        )
        // Cleared after navigation so one result opens the screen once.
        viewModel.clearResult()
    }
}
