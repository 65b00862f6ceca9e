/*
 * Wraps the translate-click callback as a Function0 that forwards each invoke to it.
 */
package com.ralterix.bc.translation.ui

private class TextTranslationFragmentTranslationInputCardTranslateClick(
    private val onTranslateClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onTranslateClick()
    }
}
