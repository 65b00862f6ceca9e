/*
 * Invoking it calls startTranslation on the activity's view model, passing the context captured
 * when this object was built.
 */
package com.ralterix.bc.translation.ui

import android.content.Context

internal class DocTranslationStartTranslation(
    private val activity: DocTranslationActivity,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.startTranslation(context)
    }
}
