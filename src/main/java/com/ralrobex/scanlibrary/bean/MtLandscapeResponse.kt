/*
 * Optional parameter map and optional list of media-info maps; both nullable.
 */
package com.ralrobex.scanlibrary.bean

data class MtLandscapeResponse(
    val parameter: Map<String, Any>?,
    val media_info_list: List<Map<String, Any>>?
)
