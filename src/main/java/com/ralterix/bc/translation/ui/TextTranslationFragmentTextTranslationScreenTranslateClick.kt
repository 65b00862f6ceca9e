/*
 * Handles the translate click by checking the current input. Non-blank input goes to the view
 * model's translate, and otherwise the user sees a short toast prompt.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import android.widget.Toast

import com.ralterix.bc.translation.viewmodel.TranslationViewModel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class TextTranslationFragmentTextTranslationScreenTranslateClick(
    private val `$viewModel`: TranslationViewModel,
    private val `$context`: Context,
    private val `$inputText$delegate`: MutableState<TextFieldValue>
) : Function0<Unit> {
    override fun invoke() {
        // isBlank counts whitespace-only input as empty, so "   " shows the toast and translate is
        // not called.
        if (
            !`$inputText$delegate`.value.text.isBlank()
        ) {
            // The full text is passed as typed, without trimming, so it keeps any leading or
            // trailing spaces.
            `$viewModel`.translate(
                `$inputText$delegate`.value.text
            )
        } else {
            // The 0 duration is Toast.LENGTH_SHORT.
            Toast.makeText(`$context`, "请输入要翻译的文本", 0).show()
        }
    }
}
