package com.tools.box

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.io.File
import java.util.concurrent.Executor

/**
 * Stand-in for the device's cameras (Robolectric has none): [addCameras] gives Robolectric's camera service a back
 * camera with a flash and a front one that CameraX can bind (so zoom and torch reach its CameraControl); a capture to a file writes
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

        /** Adds camera "0", back-facing with a flash, and camera "1", front-facing without one; each gives
         * YUV/JPEG/private outputs from 320x240 to 1920x1080. */
        @JvmStatic
        fun addCameras(context: Context) {
            for ((id, back) in listOf("0" to true, "1" to false)) {
                val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
                val set = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
                set.set(CameraCharacteristics.LENS_FACING, if (back) CameraMetadata.LENS_FACING_BACK else CameraMetadata.LENS_FACING_FRONT)
                set.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
                set.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
                set.set(CameraCharacteristics.SENSOR_ORIENTATION, if (back) 90 else 270)
                set.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, back)
                set.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
                set.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
                // the camera service's own (HAL) formats: YCbCr_420_888, BLOB (JPEG), IMPLEMENTATION_DEFINED (private)
                val outputs = listOf(0x23, 0x21, 0x22).flatMap { format ->
                    listOf(1920 to 1080, 1280 to 720, 640 to 480, 320 to 240).map { (w, h) -> Triple(format, w, h) }
                }
                val map = StreamConfigurationMap(outputs.map { StreamConfiguration(it.first, it.second, it.third, false) }.toTypedArray(),
                    outputs.map { StreamConfigurationDuration(it.first, it.second, it.third, 33_333_333L) }.toTypedArray(),
                    arrayOf(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, true)
                set.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map)
                shadowOf(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera(id, characteristics)
            }
        }
    }
}
