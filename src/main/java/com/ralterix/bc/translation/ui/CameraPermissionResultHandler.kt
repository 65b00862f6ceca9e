/*
 * Builds the permission callback that writes the granted flag into shared state.
 */
package com.ralterix.bc.translation.ui

import androidx.compose.runtime.MutableState

fun cameraPermissionResultHandler(hasCameraPermission: MutableState<Boolean>): (Boolean) -> Unit = { granted ->
    hasCameraPermission.value = granted
}
