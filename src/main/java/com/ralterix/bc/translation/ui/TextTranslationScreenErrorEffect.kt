package com.ralterix.bc.translation.ui

import android.content.Context
import android.widget.Toast

import com.ralterix.bc.translation.viewmodel.TranslationUiState
import com.ralterix.bc.translation.viewmodel.TranslationViewModel

import androidx.compose.runtime.State

/** Displays ViewModel errors and clears the error flag so they are only shown once. */
internal fun textTranslationScreenErrorEffect(
    `$context`: Context,
    `$viewModel`: TranslationViewModel,
    `$uiState$delegate`: State<TranslationUiState>
) {
    val message =
        `$uiState$delegate`.value.errorMessage
    // A null message means there is no error to show.
    if (message != null) {
        Toast.makeText(`$context`, message, Toast.LENGTH_SHORT).show()
        // Cleared after the toast so the same message is not shown again.
        `$viewModel`.clearError()
    }
}
