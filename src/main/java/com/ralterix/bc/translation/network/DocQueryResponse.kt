/*
 * Status-query reply: an error code, a numeric status defaulting to 0, and an optional message.
 */
package com.ralterix.bc.translation.network

data class DocQueryResponse(
    val errorCode: String = "",
    val status: Int = 0,
    val msg: String? = null
)
