/*
 * Invoking it calls requestStoragePermission on the held ArticleTranslationFragment, nothing else.
 */
package com.ralterix.bc.translation.ui

internal class ArticleTranslationStorageRequest(private val fragment: ArticleTranslationFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.requestStoragePermission()
    }
}
