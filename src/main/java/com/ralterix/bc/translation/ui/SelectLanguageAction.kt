/*
 * Handles a tap on one language: it records the choice in the view model, hands the language and
 * selection type back to the caller as an OK result, then closes the activity.
 */
package com.ralterix.bc.translation.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.State
import com.ralterix.bc.translation.viewmodel.LangSwitchUiState
import com.ralterix.bc.translation.viewmodel.LangSwitchViewModel

/**
 * 选择语言
 */
class SelectLanguageAction(
    private val viewModel: LangSwitchViewModel,
    private val language: String,
    private val activity: LangSwitchTranslationActivity,
    private val uiState: State<LangSwitchUiState>
) : () -> Unit {
    override fun invoke() {
        viewModel.selectLanguage(language)
        // 返回结果给调用者
        val resultIntent = Intent().apply {
            putExtra("selected_language", language)
            // The selection type is read from the UI state when the tap happens, not when the
            // action was built, so it reflects the current value.
            putExtra("selection_type", uiState.value.selectionType)
        }
        // The result is set before finish so the caller receives it when the activity closes.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
