/*
 * Wraps a source-language click callback as a Function0 that forwards each invoke to it unchanged.
 */
package com.ralterix.bc.translation.ui

private class TextTranslationFragmentLanguageSelectorBarSourceLanguageClick(
    private val onSourceLanguageClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onSourceLanguageClick()
    }
}
