/*
 * Inputs for a single upload: the file's Uri, name and type, plus the source and target languages.
 */
package com.ralterix.bc.translation.network

import android.net.Uri

data class DocUploadParams(
    val fileUri: Uri,
    val fileName: String,
    val fileType: String,
    val langFrom: String,
    val langTo: String
)
