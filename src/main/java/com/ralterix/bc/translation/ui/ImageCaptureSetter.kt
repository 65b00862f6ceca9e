/*
 * Returns a callback that stores the ready ImageCapture on the activity.
 */
package com.ralterix.bc.translation.ui

import androidx.camera.core.ImageCapture

fun imageCaptureSetter(activity: PhotoTranslationActivity): (ImageCapture) -> Unit = { capture ->
    activity.imageCapture = capture
}
