/*
 * Handles CameraX save results: a failed capture shows a short toast, and a saved one is sent by
 * file Uri to the activity's view model for image translation.
 */
package com.ralterix.bc.translation.ui

import android.net.Uri
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.ralterix.bc.translation.viewmodel.OcrTranslationViewModel
import java.io.File

class TakePhotoCallback(
    private val photoFile: File,
    private val activity: PhotoTranslationActivity
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        Toast.makeText(activity, "拍照失败", Toast.LENGTH_SHORT).show()
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // Built from the constructor's file rather than outputFileResults, so it must be the file
        // the capture was told to write.
        val photoPath = Uri.fromFile(photoFile)
        val model: OcrTranslationViewModel = activity.viewModel
        model.translateImageFromUri(activity, photoPath)
    }
}
