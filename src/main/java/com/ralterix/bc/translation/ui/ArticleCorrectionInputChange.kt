/*
 * Filters edits to the input so that any text longer than maxLength is rejected whole rather than
 * cut short.
 */
package com.ralterix.bc.translation.ui

import androidx.compose.runtime.MutableState

/**
 * [onValueChange]：限制最大长度并写入输入状态。
 */
internal class ArticleCorrectionInputChange(
    private val maxLength: Int,
    private val inputText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        // A paste that would pass the limit leaves the old text as it was. Text of exactly
        // maxLength characters is accepted.
        if (newText.length <= maxLength) {
            inputText.value = newText
        }
    }
}
