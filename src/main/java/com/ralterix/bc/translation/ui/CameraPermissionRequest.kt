/*
 * Requests the camera permission, but only while the shared hasCameraPermission state is false;
 * the grant result arrives later through the launcher's callback.
 */
package com.ralterix.bc.translation.ui

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

suspend fun cameraPermissionRequest(
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    hasCameraPermission: MutableState<Boolean>
) {
    // Skipping the launch when permission is already held avoids showing the system dialog again.
    if (!hasCameraPermission.value) {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
