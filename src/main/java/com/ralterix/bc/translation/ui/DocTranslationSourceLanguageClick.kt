/*
 * Invoking it runs the wrapped onSourceLanguageClick lambda and does nothing else.
 */
package com.ralterix.bc.translation.ui

internal class DocTranslationSourceLanguageClick(private val onSourceLanguageClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSourceLanguageClick()
    }
}
