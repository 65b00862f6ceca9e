/*
 * Turns the view model's pending message into a toast, then asks the view model to clear it. A
 * message starting with "SUCCESS:" is shown long with the prefix removed; any other message is
 * shown short as it is.
 */
package com.ralterix.bc.translation.ui

import androidx.compose.runtime.State
import com.ralterix.bc.translation.network.DocTranslationUiState

// Runs inside the screen's LaunchedEffect: shows the pending message and clears it
internal fun DocTranslationScreenErrorEffect(
    uiState: State<DocTranslationUiState>,
    context: android.content.Context,
    activity: DocTranslationActivity
) {
    uiState.value.errorMessage?.let { error ->
        when {
            error.startsWith("SUCCESS:") -> {
                // Only the leading prefix is stripped, so "SUCCESS:Saved" becomes "Saved".
                val message = error.removePrefix("SUCCESS:")
                android.widget.Toast.makeText(
                    context,
                    message,
                    android.widget.Toast.LENGTH_LONG
                ).show()
            }
            else -> {
                android.widget.Toast.makeText(
                    context,
                    error,
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
        }
        // clearError runs after either branch. If errorMessage is null, the whole let block is
        // skipped, no toast is shown and clearError is not called.
        activity.viewModel.clearError()
    }
}
