/*
 * Immutable snapshot of the document translation screen: current page, language pair, chosen file
 * details, task flownumber, status, loading and error flags, and daily usage quota. The defaults
 * describe a fresh Upload page with one use left today.
 */
package com.ralterix.bc.translation.network

import android.net.Uri

data class DocTranslationUiState(
    val pageState: DocPageState = DocPageState.Upload,
    val fromLanguage: String = "中文",
    val toLanguage: String = "英文",
    val selectedFileUri: Uri? = null,
    val fileName: String = "",
    val fileSize: Long = 0,
    val fileType: String = "",
    val flownumber: String = "",
    val translateStatus: Int = 0,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val canUseToday: Boolean = true,
    val dailyLimit: Int = 1,
    val remainingCount: Int = 1
)
