/*
 * Text result: log id, line count, and the lines, each a Words holding one string.
 */
package com.ralrobex.scanlibrary.bean

data class WordInfoBean(
    val log_id: Long,
    val words_result_num: Int,
    val words_result: ArrayList<Words>
) {
    data class Words(
        val words: String
    )
}
