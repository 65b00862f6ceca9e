/*
 * When the correction state holds a result, this effect opens the result screen with it. It then
 * clears the result in the view model, so a later run of the effect does not open the screen a
 * second time.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import androidx.compose.runtime.State
import com.ralterix.bc.translation.viewmodel.ArticleCorrectionUiState
import com.ralterix.bc.translation.viewmodel.ArticleCorrectionViewModel
import com.youdao.compositioncorrection.model.EnglishResult
import kotlinx.coroutines.CoroutineScope

/**
 * [LaunchedEffect] 中：有批改结果时打开结果页并清除结果。
 */
internal class ArticleCorrectionResultEffect(
    private val uiState: State<ArticleCorrectionUiState>,
    private val context: Context,
    private val viewModel: ArticleCorrectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no result yet, the effect returns without navigating or clearing anything.
        val result: EnglishResult = uiState.value.correctionResult ?: return
        ArticleResultTranslationActivity.start(context, result)
        viewModel.clearResult()
    }
}
