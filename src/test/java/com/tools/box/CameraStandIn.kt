package com.tools.box

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.concurrent.Executor

/**
 * Stand-in for the device's camera (Robolectric has none, so CameraX binds no camera): a capture to a file writes
 * the picture the camera is pointed at ([seen], set by the start's `camera <file>` or a test) and answers the
 * screen's callback as CameraX does. With nothing in view it answers with CameraX's error.
 */
@Implements(ImageCapture::class)
class CameraStandIn {
    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        val picture = seen
        if (picture == null) {
            executor.execute { callback.onError(ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "no camera", null)) }
            return
        }
        picture.copyTo(options.file!!, overwrite = true)
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(options.file))) }
    }

    companion object {
        @JvmStatic
        var seen: File? = null
    }
}
