/*
 * Download-step reply: an error code plus an optional file link and message.
 */
package com.ralterix.bc.translation.network

data class DocDownloadResponse(
    val errorCode: String = "",
    val downloadFileUrl: String? = null,
    val msg: String? = null
)
