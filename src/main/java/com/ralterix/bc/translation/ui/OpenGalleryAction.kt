package com.ralterix.bc.translation.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * The MIME filter limits the picker to images of any format.
 */
fun openGalleryAction(galleryLauncher: ManagedActivityResultLauncher<String, Uri?>): () -> Unit = {
    galleryLauncher.launch("image/*")
}
