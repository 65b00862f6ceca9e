/*
 * Invoking it calls onReselect on the held activity's view model.
 */
package com.ralterix.bc.translation.ui

internal class DocTranslationReselect(private val activity: DocTranslationActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onReselect()
    }
}
