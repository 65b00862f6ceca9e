/*
 * Fills a lazy list with one row per filtered language and draws each row through the activity's
 * LanguageItem composable. A row is marked selected when its string equals the selected language.
 * It is flagged for text-to-speech by the support lookup. It gets its own SelectLanguageAction as
 * its click handler, which shares the view model, activity and UI state held here.
 */
package com.ralterix.bc.translation.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.ralterix.bc.translation.model.TtsSupportLanguages
import com.ralterix.bc.translation.viewmodel.LangSwitchUiState
import com.ralterix.bc.translation.viewmodel.LangSwitchViewModel

/**
 * 语言列表展示
 */
class LangSwitchLazyContent(
    private val filteredLanguages: List<String>,
    private val selectedLanguage: String,
    private val activity: LangSwitchTranslationActivity,
    private val primaryColor: Color,
    private val viewModel: LangSwitchViewModel,
    private val uiState: State<LangSwitchUiState>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Rows are built by index, so the filtered list's size sets the row count, and an empty
        // list gives no rows.
        lazyListScope.items(filteredLanguages.size) { index ->
            val language = filteredLanguages[index]
            val isSelected = language == selectedLanguage
            val isTtsSupported = TtsSupportLanguages.INSTANCE.isTtsSupported(language)
            this@LangSwitchLazyContent.activity.LanguageItem(
                language = language,
                isSelected = isSelected,
                supportsTts = isTtsSupported,
                primaryColor = primaryColor,
                onLanguageClick = SelectLanguageAction(viewModel, language, this@LangSwitchLazyContent.activity, uiState)
            )
        }
    }
}
