/*
 * Builds a callback that, given a PreviewView, fetches the process camera provider asynchronously
 * and binds a preview plus a low-latency still capture use case of the back camera to the
 * lifecycle owner. The binding work runs on the main executor once the provider future completes,
 * so the returned callback returns before anything is bound. The ImageCapture is handed out before
 * binding is tried, so the receiver gets it even when binding fails.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

fun cameraPreviewBinder(
    context: Context,
    onImageCaptureReady: (ImageCapture) -> Unit,
    lifecycleOwner: LifecycleOwner
): (PreviewView) -> Unit = { previewView ->
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

    cameraProviderFuture.addListener({
        // The listener runs only after the future completes, so get() returns without waiting.
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder().build().also {
            // Routes camera frames to the view's surface.
            it.setSurfaceProvider(previewView.surfaceProvider)
        }

        val imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
        onImageCaptureReady(imageCapture)

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            // Drops use cases bound earlier, so calling the binder again replaces them rather than
            // adding more.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageCapture
            )
        } catch (e: Exception) {
            // Binding failures are only printed; the caller is not told.
            e.printStackTrace()
        }
    }, ContextCompat.getMainExecutor(context))
}
