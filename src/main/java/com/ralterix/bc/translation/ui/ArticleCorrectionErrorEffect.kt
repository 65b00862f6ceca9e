/*
 * Shows a pending error from the article-correction state as a short toast. It then asks the view
 * model to clear that error, so a later run of the effect does not show the same message again.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.ralterix.bc.translation.viewmodel.ArticleCorrectionUiState
import com.ralterix.bc.translation.viewmodel.ArticleCorrectionViewModel
import kotlinx.coroutines.CoroutineScope

internal class ArticleCorrectionErrorEffect(
    private val uiState: State<ArticleCorrectionUiState>,
    private val context: Context,
    private val viewModel: ArticleCorrectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null message ends the effect with no toast and no clear call.
        val errorMessage = uiState.value.errorMessage ?: return
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        viewModel.clearError()
    }
}
