/*
 * Invoking it forwards to the wrapped onReselectClick lambda and nothing more.
 */
package com.ralterix.bc.translation.ui

internal class DocTranslationFilePreviewReselect(private val onReselectClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onReselectClick()
    }
}
