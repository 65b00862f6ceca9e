/*
 * Wraps the given photo callback in a new action with no arguments.
 */
package com.ralterix.bc.translation.ui

fun takePhotoAction(onTakePhoto: () -> Unit): () -> Unit = {
    onTakePhoto()
}
