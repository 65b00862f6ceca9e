/*
 * Wraps a target-language click callback as a Function0 that forwards each invoke to it unchanged.
 */
package com.ralterix.bc.translation.ui

private class TextTranslationFragmentLanguageSelectorBarTargetLanguageClick(
    private val onTargetLanguageClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onTargetLanguageClick()
    }
}
