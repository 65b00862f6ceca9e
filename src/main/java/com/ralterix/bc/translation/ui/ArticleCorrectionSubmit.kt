/*
 * Submit action for the correction screen. Non-blank input is sent to the view model for
 * correcting, while empty or whitespace-only input only shows a short toast.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.ralterix.bc.translation.viewmodel.ArticleCorrectionViewModel

internal class ArticleCorrectionSubmit(
    private val viewModel: ArticleCorrectionViewModel,
    private val context: Context,
    private val inputText: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The text is sent untrimmed, so any surrounding spaces reach correctArticle as typed.
        if (inputText.value.isNotBlank()) {
            viewModel.correctArticle(inputText.value)
        } else {
            Toast.makeText(context, "请输入要批改的作文", Toast.LENGTH_SHORT).show()
        }
    }
}
