/*
 * Shows a pending error from the UI state as a short toast, then asks the view model to clear it.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.ralterix.bc.translation.viewmodel.OcrTranslationUiState
import com.ralterix.bc.translation.viewmodel.OcrTranslationViewModel

suspend fun showErrorMessage(
    uiState: State<OcrTranslationUiState>,
    context: Context,
    viewModel: OcrTranslationViewModel
) {
    val errorMessage = uiState.value.errorMessage
    // A null message means nothing is pending, so no toast appears.
    if (errorMessage != null) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        // Cleared only after the toast is shown, so each message is reported once.
        viewModel.clearError()
    }
}
