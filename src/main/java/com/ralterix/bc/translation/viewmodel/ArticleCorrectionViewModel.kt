/*
 * Sends an English composition to CompositionCorrection and exposes the outcome as one
 * ArticleCorrectionUiState stream. correctArticle checks the text, marks loading and resolves the
 * selected grade label to a code. It then hands the request to the library with a listener whose
 * onError and onResult post state changes through viewModelScope on the main dispatcher. The grade
 * is read when the request starts, so setGrade must come first to apply to that request.
 */
package com.ralterix.bc.translation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.youdao.compositioncorrection.CompositionCorrection
import com.youdao.compositioncorrection.CorrectListener
import com.youdao.compositioncorrection.model.EnglishResult
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

class ArticleCorrectionViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(ArticleCorrectionUiState())
    val uiState: StateFlow<ArticleCorrectionUiState> = _uiState.asStateFlow()

    @Volatile
    private var isCleared = false

    /** 将错误码映射为用户友好的中文提示 */
    private fun getErrorMessage(errorCode: Int?, message: String?): String =
        when (errorCode) {
            101 -> "缺少必填参数"
            102 -> "不支持的语言类型"
            103 -> "文本过长"
            108 -> "应用ID无效"
            111 -> "开发者账号无效"
            113 -> "请求频繁，请稍后再试"
            else -> message ?: "批改失败，请重试"
        }

    fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    fun clearResult() {
        _uiState.update { it.copy(correctionResult = null) }
    }

    fun correctArticle(
        text: String,
        prompt: String? = null,
    ) {
        // Blank covers empty and whitespace-only text; no request is sent and the loading flag
        // stays as it was.
        if (text.isBlank()) {
            _uiState.update { it.copy(errorMessage = "请输入要批改的作文") }
            return
        }

        // Drops the previous error and result so the last run's outcome is not shown while this
        // one is pending.
        _uiState.update { it.copy(isLoading = true, errorMessage = null, correctionResult = null) }

        val currentState = _uiState.value
        // Uses the grade label current at this moment; a later setGrade affects only the next
        // call.
        val grade = CorrectionGrades.INSTANCE.getGradeCode(currentState.selectedGrade)

        AppLogger.info("开始批改作文: grade=$grade, textLength=${text.length}")

        CompositionCorrection.Companion.correctionEnglishTextV3(
            text,
            object : CorrectListener {
                override fun onError(
                    errorCode: Int?,
                    msg: String?,
                    requestId: String?,
                ) {
                    // Checked here and again inside the coroutine, because clearing can happen
                    // between this callback and the launched block running.
                    if (isCleared) return
                    AppLogger.error("批改错误: errorCode=$errorCode, msg=$msg, requestId=$requestId")
                    viewModelScope.launch(Dispatchers.Main) {
                        if (isCleared) return@launch
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = getErrorMessage(errorCode, msg),
                            )
                        }
                    }
                }

                override fun onResult(
                    result: Serializable,
                    requestId: String,
                ) {
                    if (isCleared) return
                    AppLogger.info("批改成功: requestId=$requestId")
                    viewModelScope.launch(Dispatchers.Main) {
                        if (isCleared) return@launch
                        // The listener receives a plain Serializable; anything other than
                        // EnglishResult ends loading with a parse-failure message instead of a
                        // result.
                        if (result is EnglishResult) {
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    correctionResult = result,
                                )
                            }
                        } else {
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    errorMessage = "结果解析失败",
                                )
                            }
                        }
                    }
                }
            },
            grade,
            prompt,
            null,
            null,
            null,
        )
    }

    fun setGrade(grade: String) {
        _uiState.update { it.copy(selectedGrade = grade) }
    }

    override fun onCleared() {
        super.onCleared()
        isCleared = true
    }
}
