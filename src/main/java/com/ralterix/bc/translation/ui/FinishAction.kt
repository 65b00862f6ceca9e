/*
 * Returns an action that closes the activity when invoked.
 */
package com.ralterix.bc.translation.ui

fun finishAction(activity: PhotoTranslationActivity): () -> Unit = {
    activity.finish()
}
