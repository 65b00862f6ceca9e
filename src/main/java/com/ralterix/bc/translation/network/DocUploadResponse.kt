/*
 * Upload reply: an error code, plus a flownumber and a message, either of which may be absent.
 */
package com.ralterix.bc.translation.network

data class DocUploadResponse(
    val errorCode: String = "",
    val flownumber: String? = null,
    val msg: String? = null
)
