/*
 * Stores edited input in the shared text state, dropping any edit longer than 3000 characters.
 */
package com.ralterix.bc.translation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class TextTranslationFragmentTextTranslationScreenInputChange(
    private val `$inputText$delegate`: MutableState<TextFieldValue>
) : Function1<String, Unit> {
    override fun invoke(newText: String) {
        // A 3001-character paste fails this check, so the state keeps its previous text and the
        // edit is lost without notice.
        if (newText.length <= 3000) {
            `$inputText$delegate`.value = TextFieldValue(newText)
        }
    }
}
