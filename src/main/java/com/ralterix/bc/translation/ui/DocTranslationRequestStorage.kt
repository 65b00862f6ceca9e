/*
 * Invoking it calls requestStoragePermission on the held DocTranslationActivity, nothing else.
 */
package com.ralterix.bc.translation.ui

internal class DocTranslationRequestStorage(private val activity: DocTranslationActivity) : () -> Unit {
    override fun invoke() {
        activity.requestStoragePermission()
    }
}
