/*
 * Turns a picked image, either a Bitmap or a content URI, into a Base64 string off the main thread
 * and sends it to the Youdao OCR translate SDK with the saved source and target languages.
 * Progress, results and errors reach the UI through one StateFlow of OcrTranslationUiState. Each
 * translate call first sets loading and clears the old error and result. The SDK listener later
 * switches to the main dispatcher, joins the recognized regions into two texts and ends loading.
 * The isCleared flag, set in onCleared, makes late callbacks drop their updates.
 */
package com.ralterix.bc.translation.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralterix.bc.translation.repository.TranslationRepository
import com.youdao.sdk.app.Language
import com.youdao.sdk.ocr.translate.OCRTranslateResult
import com.youdao.sdk.ocr.translate.OcrTranslate
import com.youdao.sdk.ocr.translate.OcrTranslateListener
import com.youdao.sdk.ocr.translate.OcrTranslateParameters
import com.youdao.sdk.ocr.translate.TranslateErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import imaging.ImageBase64Encoder
import logging.AppLogger

/**
 * OCR 图片翻译 ViewModel
 * 负责图片识别、OCR 结果解析和翻译调用
 *
 * 生命周期安全：
 * - 使用 viewModelScope 管理协程，ViewModel 销毁时自动取消所有协程
 * - 使用 @Volatile 防止 ViewModel 销毁后的状态更新
 * - 在协程回调前检查 isCleared 状态
 */
class OcrTranslationViewModel : ViewModel() {

    /**
     * Used here only to read the saved source and target language names.
     */
    private val repository = TranslationRepository()

    /**
     * ViewModel 是否已被清理
     * 使用 @Volatile 确保多线程可见性
     */
    @Volatile
    private var isCleared = false

    /**
     * Every change goes through update with copy, so each write is an atomic read-modify-write of
     * the whole state.
     */
    private val _uiState = MutableStateFlow(OcrTranslationUiState())
    val uiState: StateFlow<OcrTranslationUiState> = _uiState.asStateFlow()

    init {
        // Runs at construction, so the first state already holds the saved languages before any
        // request reads them.
        loadSavedLanguages()
    }

    /**
     * 加载用户保存的语言设置
     */
    private fun loadSavedLanguages() {
        val fromLanguage = repository.getFromLanguage()
        val toLanguage = repository.getToLanguage()

        // Only the two language fields are replaced, so loading, error and result survive a
        // reload.
        _uiState.update {
            it.copy(
                fromLanguage = fromLanguage,
                toLanguage = toLanguage
            )
        }
    }

    /**
     * 获取错误信息
     */
    private fun getErrorMessage(code: TranslateErrorCode): String {
        // Any code not listed here falls through to the generic retry message.
        return when (code) {
            TranslateErrorCode.CONTEXT_ERROR -> "上下文错误"
            TranslateErrorCode.HTTP_REQUEST_ERROR -> "网络请求失败"
            TranslateErrorCode.JSON_PARSE_ERROR -> "数据解析失败"
            TranslateErrorCode.INPUT_PARAM_ILLEGAL -> "参数错误"
            TranslateErrorCode.INPUT_PARAM_ILLEGAL_NOT_SPPORT_LANG -> "不支持的语言"
            TranslateErrorCode.TRANS_QUERY_IMAGE_TOO_LARGE -> "图片过大"
            TranslateErrorCode.TRANS_EMPTY_IMG_FILE -> "空图片"
            else -> "翻译失败，请重试"
        }
    }

    /**
     * 解析 OCR 结果
     * 从 regions 中提取原文和译文
     */
    private fun parseResult(result: OCRTranslateResult): Pair<String, String> {
        val regions = result.regions
        // Empty output here makes onResult report that no text was recognized.
        if (regions.isNullOrEmpty()) {
            return Pair("", "")
        }

        val originals = StringBuilder()
        val translations = StringBuilder()

        for (region in regions) {
            val context = region.context
            val tranContent = region.tranContent

            // Blank entries are skipped, and a newline goes in only before the second and later
            // entries; contexts "A", " ", "B" give "A\nB". The two texts are built independently,
            // so their lines need not pair up by index.
            if (!context.isNullOrBlank()) {
                if (originals.isNotEmpty()) originals.append("\n")
                originals.append(context)
            }

            if (!tranContent.isNullOrBlank()) {
                if (translations.isNotEmpty()) translations.append("\n")
                translations.append(tranContent)
            }
        }

        return Pair(originals.toString(), translations.toString())
    }

    /**
     * 执行 OCR 翻译
     *
     * 使用防御性检查确保回调安全：
     * 1. 在回调开始时检查 isCleared
     * 2. 切换到主线程后、更新 UI 状态前再次检查 isCleared
     *
     * @param base64Image Base64 编码的图片数据
     */
    private fun performTranslation(base64Image: String) {
        val state = _uiState.value
        // Language names are read from the current state, so the request uses whatever languages
        // are set at this moment.
        val from = Language.getLanguageByName(state.fromLanguage)
        val to = Language.getLanguageByName(state.toLanguage)

        AppLogger.info("开始OCR翻译: from=${state.fromLanguage}, to=${state.toLanguage}")

        val ocrTranslate = OcrTranslate.getInstance(
            OcrTranslateParameters.Builder()
                .timeout(10000)
                .from(from)
                .to(to)
                .build()
        )

        // The nonce comes from the millisecond clock, so it differs between requests only when
        // they start in different milliseconds.
        val verifyNonce = "ocr_request_${System.currentTimeMillis()}"

        // lookup returns without waiting for the result. Until a listener method runs, isLoading
        // stays true from the caller's update.
        ocrTranslate.lookup(base64Image, verifyNonce, object : OcrTranslateListener {
            override fun onError(error: TranslateErrorCode, requestId: String) {
                // 防御性检查：ViewModel 已清理则直接返回
                if (isCleared) return

                // The listener is not assumed to run on the main thread, so each callback
                // dispatches to Main before touching state.
                viewModelScope.launch(Dispatchers.Main) {
                    // 再次检查：切换到主线程后 ViewModel 可能已被清理
                    if (isCleared) return@launch

                    AppLogger.error("OCR翻译错误: ${error.code}")
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = getErrorMessage(error)
                        )
                    }
                }
            }

            override fun onResult(
                result: OCRTranslateResult,
                input: String,
                requestId: String
            ) {
                // 防御性检查：ViewModel 已清理则直接返回
                if (isCleared) return

                viewModelScope.launch(Dispatchers.Main) {
                    // 再次检查：切换到主线程后 ViewModel 可能已被清理
                    if (isCleared) return@launch

                    // Both texts are computed before the state update, and the state keeps a
                    // single result from the latest callback.
                    val (originalText, translatedText) = parseResult(result)

                    // A result is published whenever at least one side has text, even if the other
                    // side is empty.
                    if (originalText.isEmpty() && translatedText.isEmpty()) {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = "未识别到文字"
                            )
                        }
                    } else {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                translationResult = OcrTranslationResult(
                                    originalText = originalText,
                                    translatedText = translatedText
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * 清除错误信息
     */
    fun clearError() {
        // Only the message is cleared; loading and result are left as they are.
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * 清除结果
     */
    fun clearResult() {
        _uiState.update { it.copy(translationResult = null) }
    }

    /**
     * ViewModel 清理时的回调
     * 标记状态以防止后续协程更新 UI
     * viewModelScope 会自动取消所有协程
     */
    override fun onCleared() {
        super.onCleared()
        // This is set after the superclass runs, and every later callback check sees it through
        // the @Volatile field.
        isCleared = true
    }

    /**
     * 重新加载语言设置
     */
    fun reloadLanguages() {
        // A request that is already running keeps the languages it was built with; only later
        // requests see the reloaded ones.
        loadSavedLanguages()
    }

    // ==================== 图片翻译（使用 ImageBase64Encoder） ====================

    /**
     * 从 Bitmap 进行翻译
     *
     * 协程在 viewModelScope 中执行，ViewModel 销毁时自动取消。
     * 翻译调用内部有防御性检查，不会在销毁后更新状态。
     *
     * @param bitmap 要识别的图片
     */
    fun translateImageFromBitmap(bitmap: Bitmap) {
        // This launch runs on viewModelScope's main dispatcher, so the loading state is set before
        // encoding starts.
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true, errorMessage = null, translationResult = null)
            }

            try {
                // Bitmap encoding runs on the IO dispatcher so the main thread stays free.
                val base64Image = withContext(Dispatchers.IO) {
                    ImageBase64Encoder.encode(bitmap)
                }
                // This call returns as soon as the SDK request is issued, and the outcome arrives
                // through the listener.
                performTranslation(base64Image)
            } catch (e: Exception) {
                // Failures in encoding or in setting up the request end loading with one shared
                // message.
                AppLogger.error(e, "图片处理异常")
                _uiState.update {
                    it.copy(isLoading = false, errorMessage = "图片处理异常")
                }
            }
        }
    }

    /**
     * 从 URI 进行翻译
     *
     * 协程在 viewModelScope 中执行，ViewModel 销毁时自动取消。
     * ImageBase64Encoder 返回 null 表示失败。
     *
     * @param context Android Context
     * @param uri 图片的 URI
     */
    fun translateImageFromUri(context: Context, uri: Uri) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true, errorMessage = null, translationResult = null)
            }

            try {
                val base64Image = withContext(Dispatchers.IO) {
                    ImageBase64Encoder.encodeUri(context, uri)
                }

                // A null from the encoder ends loading with its own message, and return skips the
                // SDK call.
                if (base64Image == null) {
                    _uiState.update {
                        it.copy(isLoading = false, errorMessage = "图片处理失败")
                    }
                    return@launch
                }

                // This call returns once the request is issued, and the listener callbacks set the
                // final state.
                performTranslation(base64Image)
            } catch (e: Exception) {
                AppLogger.error(e, "图片处理异常")
                _uiState.update {
                    it.copy(isLoading = false, errorMessage = "图片处理异常")
                }
            }
        }
    }
}
