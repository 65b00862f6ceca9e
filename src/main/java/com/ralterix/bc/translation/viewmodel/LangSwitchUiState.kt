/*
 * Picker state: language pair, search text and which side is edited.
 */
package com.ralterix.bc.translation.viewmodel

data class LangSwitchUiState(
    val fromLanguage: String = "自动",
    val toLanguage: String = "中文",
    val searchQuery: String = "",
    val selectionType: Int = 0,
)
