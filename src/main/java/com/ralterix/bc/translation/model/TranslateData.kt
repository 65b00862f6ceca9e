/*
 * Pairs a creation timestamp with a translation result and renders parts of that result as plain
 * text, one entry per line. Each accessor reads the wrapped model when called, and a missing part
 * yields an empty string rather than null.
 */
package com.ralterix.bc.translation.model

import com.youdao.sdk.text.translate.TranslateModel
import java.io.Serializable

data class TranslateData(
    val createTime: Long,
    val translateModel: TranslateModel
) : Serializable {

    /**
     * Puts a newline after every entry, so ["a","b"] gives "a\nb\n"; a null or empty list gives
     * "".
     */
    private fun listToString(list: List<String>?): String {
        val sb = StringBuilder()
        list?.forEach { sb.append(it).append("\n") }
        return sb.toString()
    }

    fun getQuery(): String = translateModel.query ?: ""

    fun means(): String = listToString(translateModel.explains)

    fun translates(): String = listToString(translateModel.translations)

    /**
     * Writes key, a colon, the newline-ended means, then another newline, so consecutive entries
     * with means are separated by a blank line.
     */
    fun webMeans(): String {
        val sb = StringBuilder()
        translateModel.webExplains?.forEach {
            sb.append(it.key).append(":").append(listToString(it.means))
                .append("\n")
        }
        return sb.toString()
    }

    fun getWordForms(): String {
        val wfs = translateModel.wfs
        if (wfs == null || wfs.isEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        wfs.forEach { sb.append(it.name).append(":").append(it.value).append("\n") }
        return sb.toString()
    }
}
