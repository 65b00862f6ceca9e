/*
 * Each call simply runs the wrapped source-language callback and adds no behaviour of its own.
 */
package com.ralterix.bc.translation.ui

/**
 * 语言选择器：点击源语言时转发回调。
 */
internal class LanguageSourceClick(
    private val onSourceLanguageClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSourceLanguageClick()
    }
}
