/*
 * Shows the document-translation message as a toast and then clears it through the fragment's view
 * model. Messages with the SUCCESS: prefix are shown long with the prefix removed. Any other text
 * is treated as an error and shown short.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.ralterix.bc.translation.network.DocTranslationUiState
import kotlinx.coroutines.CoroutineScope

/**
 * [LaunchedEffect] 展示文档翻译成功或错误 Toast，并清除该消息。
 */
internal class DocTranslationErrorEffect(
    private val uiState: State<DocTranslationUiState>,
    private val context: Context,
    private val fragment: ArticleTranslationFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val errorMessage = uiState.value.errorMessage ?: return
        // For example, "SUCCESS:Done" shows the toast "Done".
        if (errorMessage.startsWith("SUCCESS:")) {
            Toast.makeText(context, errorMessage.removePrefix("SUCCESS:"), Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
        fragment.docViewModel.clearError()
    }
}
