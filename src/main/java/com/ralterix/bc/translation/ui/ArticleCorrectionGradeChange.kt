/*
 * Handles picking a grade. The chosen level goes to the view model first, and then the shared flag
 * is set to false so the menu closes after every pick.
 */
package com.ralterix.bc.translation.ui

import androidx.compose.runtime.MutableState
import com.ralterix.bc.translation.viewmodel.ArticleCorrectionViewModel

/**
 * 年级下拉项选中：更新 [viewModel] 并收起菜单。
 */
internal class ArticleCorrectionGradeChange(
    private val viewModel: ArticleCorrectionViewModel,
    private val expanded: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(level: String) {
        viewModel.setGrade(level)
        expanded.value = false
    }
}
