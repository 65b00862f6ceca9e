/*
 * Reads the shared UI state and, once a translation has finished, starts
 * TextDetailTranslationActivity for the newest history entry, passing the query, the trimmed
 * result, both languages and both speak URLs. It then notifies the fragment. Nothing here clears
 * the history, so every call that finds it non-empty and not loading starts the activity again.
 */
package com.ralterix.bc.translation.ui

import android.content.Context

import com.ralterix.bc.translation.viewmodel.TranslationUiState

import androidx.compose.runtime.State

import kotlin.collections.last

/** Reacts to successful translation results by navigating to the detail screen. */
internal fun textTranslationScreenNavigateEffect(
    `$context`: Context,
    fragment: TextTranslationFragment,
    `$uiState$delegate`: State<TranslationUiState>
) {
    // Empty history means nothing has been translated, so the call does nothing.
    if (
        !`$uiState$delegate`.value
            .translateHistory
            .isEmpty()
    ) {
        // While isLoading is true, this waits, so the newest entry is used only after the request
        // has finished.
        if (!`$uiState$delegate`.value.isLoading) {
            val data =
                `$uiState$delegate`.value
                    .translateHistory
                    .last()

            // last() cannot throw here because the history was checked non-empty above.
            TextDetailTranslationActivity.start(
                `$context`,
                data.getQuery(),
                data.translates().trim().toString(),
                `$uiState$delegate`.value.fromLanguage,
                `$uiState$delegate`.value.toLanguage,
                data.translateModel.speakUrl,
                data.translateModel.resultSpeakUrl,
            )

            // The ?. call skips this when onTranslateSuccess is null, and otherwise it runs after
            // the activity start.
            fragment.onTranslateSuccess?.invoke(data)
        }
    }
}
