/*
 * Returns an action that triggers the activity's takePhoto on each call.
 */
package com.ralterix.bc.translation.ui

fun activityTakePhotoAction(activity: PhotoTranslationActivity): () -> Unit = {
    activity.takePhoto()
}
