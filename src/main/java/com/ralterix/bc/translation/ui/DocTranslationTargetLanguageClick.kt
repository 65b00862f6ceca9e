/*
 * Invoking it runs the wrapped onTargetLanguageClick lambda and does nothing else.
 */
package com.ralterix.bc.translation.ui

internal class DocTranslationTargetLanguageClick(private val onTargetLanguageClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onTargetLanguageClick()
    }
}
