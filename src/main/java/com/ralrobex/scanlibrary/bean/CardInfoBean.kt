/*
 * Bank card fields: number, validity date, type code and bank name.
 */
package com.ralrobex.scanlibrary.bean

data class CardInfoBean(
    val bank_card_number: String,
    val valid_date: String,
    val bank_card_type: Int,
    val bank_name: String
)
