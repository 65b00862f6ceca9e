/*
 * Models an ID-card recognition result: words_result groups six named fields, and each
 * WordsResultB carries that field's recognized text in words.
 */
package com.ralrobex.scanlibrary.bean

data class IDCardBean(
    val words_result: WordsResultA
) {
    data class WordsResultA(
        val 姓名: WordsResultB,
        val 民族: WordsResultB,
        val 住址: WordsResultB,
        val 公民身份号码: WordsResultB,
        val 出生: WordsResultB,
        val 性别: WordsResultB,
    ){
        data class WordsResultB(
            val words:String
        )
    }
}
