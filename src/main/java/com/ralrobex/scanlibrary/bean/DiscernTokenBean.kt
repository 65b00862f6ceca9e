/*
 * An access token string paired with its expires_in value.
 */
package com.ralrobex.scanlibrary.bean

data class DiscernTokenBean(
    val access_token: String,
    val expires_in: Long
)
