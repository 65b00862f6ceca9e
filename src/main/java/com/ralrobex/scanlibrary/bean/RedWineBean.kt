/*
 * Wine result: Chinese and English names, country, region, winery, colour class, grape,
 * description and detail flag.
 */
package com.ralrobex.scanlibrary.bean

data class RedWineBean(
    val wineNameCn: String,
    val wineNameEn: String,
    val countryCn: String,
    val regionCn: String,
    val wineryCn: String,
    val classifyByColor: String,
    val grapeCn: String,
    val description: String,
    val hasdetail: Int
)
