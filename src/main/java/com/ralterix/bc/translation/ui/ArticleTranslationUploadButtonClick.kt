/*
 * Invoking it runs the wrapped onClick lambda and adds no behaviour.
 */
package com.ralterix.bc.translation.ui

internal class ArticleTranslationUploadButtonClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
