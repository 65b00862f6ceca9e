/*
 * Holds a response's log_id and a single result string.
 */
package com.ralrobex.scanlibrary.bean

data class WordPicRemoveDiSe(
        val log_id:String,
        val result:String,
)
