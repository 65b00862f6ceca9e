/*
 * Currency result: name, code, denomination, year, detail flag, log id and two image strings.
 */
package com.ralrobex.scanlibrary.bean

data class CurrencyInfoBean(
    val currencyName: String,
    val hasdetail: Int,
    val currencyCode: String,
    val currencyDenomination: String,
    val year: String,
    val log_id: String,
    val image: String,
    val image_processed: String
)
