/*
 * Wraps the swap-languages callback as a Function0 that calls it on each invoke.
 */
package com.ralterix.bc.translation.ui

private class TextTranslationFragmentLanguageSelectorBarSwapLanguages(
    private val onSwapLanguages: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onSwapLanguages()
    }
}
