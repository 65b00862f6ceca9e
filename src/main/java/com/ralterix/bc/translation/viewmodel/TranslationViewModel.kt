/*
 * Holds the translation screen's state in one StateFlow and runs Youdao text translation and voice
 * playback from it. The saved source and target languages are loaded from the repository when the
 * ViewModel is built and again on reloadLanguages. The setters change only the in-memory state.
 * translate reads the current languages and TTS flag from state, builds the SDK parameters, and on
 * success appends a TranslateData entry to the history. Selecting an entry exposes its model to
 * the speak-URL getters. Playback goes through AudioMgr, whose callbacks reset isPlaying and
 * playingUrl, and after onCleared the isCleared flag makes pending callbacks return without
 * touching state.
 */
package com.ralterix.bc.translation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralterix.bc.translation.audio.AudioMgr
import com.ralterix.bc.translation.model.TranslateData
import com.ralterix.bc.translation.repository.TranslationRepository
import com.youdao.sdk.app.Language
import com.youdao.sdk.text.translate.TranslateErrorCode
import com.youdao.sdk.text.translate.TranslateHelper
import com.youdao.sdk.text.translate.TranslateListener
import com.youdao.sdk.text.translate.TranslateModel
import com.youdao.sdk.text.translate.TranslateParameters
import com.youdao.sdk.text.translate.Translator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * 翻译 ViewModel
 *
 * 使用 StateFlow 提供响应式状态管理
 */
class TranslationViewModel : ViewModel() {

    // ==================== 状态 ====================

    private val _uiState = MutableStateFlow(TranslationUiState())
    /**
     * Read-only view of _uiState; every write goes through update, so each change is a copy of the
     * previous immutable state.
     */
    val uiState: StateFlow<TranslationUiState> = _uiState.asStateFlow()

    // ==================== 私有字段 ====================

    private var translator: Translator? = null
    private val repository = TranslationRepository()
    /**
     * Set in onCleared and read inside SDK and audio callbacks, so it is volatile to make the
     * cleared flag visible where those callbacks run.
     */
    @Volatile
    private var isCleared = false

    // ==================== 初始化 ====================

    init {
        loadSavedLanguages()
    }

    /**
     * Overwrites only the two language fields and keeps history, selection and playback fields as
     * they are.
     */
    private fun loadSavedLanguages() {
        val from = repository.getFromLanguage()
        val to = repository.getToLanguage()
        _uiState.update { it.copy(fromLanguage = from, toLanguage = to) }
    }

    // ==================== 公开查询方法 ====================

    /**
     * 获取结果语音 URL
     */
    fun getResultSpeakUrl(): String? {
        // Yields null both when nothing is selected and when the selected model has no such URL;
        // the three getters below behave the same way.
        return _uiState.value.selectedTranslateModel?.resultSpeakUrl
    }

    /**
     * 获取源文本语音 URL
     */
    fun getSourceSpeakUrl(): String? {
        return _uiState.value.selectedTranslateModel?.speakUrl
    }

    /**
     * 获取英式发音 URL
     */
    fun getUKSpeakUrl(): String? {
        return _uiState.value.selectedTranslateModel?.ukSpeakUrl
    }

    /**
     * 获取美式发音 URL
     */
    fun getUSSpeakUrl(): String? {
        return _uiState.value.selectedTranslateModel?.usSpeakUrl
    }

    // ==================== 公开操作方法 ====================

    /**
     * 清除错误信息
     */
    fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * 清除翻译历史
     */
    fun clearHistory() {
        _uiState.update { it.copy(translateHistory = emptyList()) }
    }

    /**
     * 清除选定数据
     */
    fun clearSelectedData() {
        // Both fields are cleared together so the speak-URL getters cannot read a model belonging
        // to a deselected entry.
        _uiState.update {
            it.copy(
                selectedTranslateData = null,
                selectedTranslateModel = null
            )
        }
    }

    /**
     * ViewModel 清除时释放资源
     */
    override fun onCleared() {
        super.onCleared()
        // Set before the player is released so callbacks that arrive afterwards return early
        // instead of updating state.
        isCleared = true
        translator = null
        AudioMgr.release()
    }

    /**
     * 播放语音
     */
    fun playVoice(voiceUrl: String?) {
        if (voiceUrl.isNullOrEmpty() || !voiceUrl.startsWith("http")) {
            _uiState.update { it.copy(errorMessage = "无效的语音URL") }
            return
        }

        // State is marked as playing before the player starts, so the UI shows playingUrl while
        // audio loads; onError or onPlayOver reset both fields.
        _uiState.update { it.copy(isPlaying = true, playingUrl = voiceUrl) }
        AudioMgr.startPlayVoice(voiceUrl, object : AudioMgr.PlayCallback {
            override fun onSuccess() {
                // onSuccess only logs, since the playing flags were already set before the call.
                if (isCleared) return
                AppLogger.info("开始播放语音")
            }

            override fun onError(error: String) {
                if (isCleared) return
                AppLogger.error("语音播放错误: $error")
                _uiState.update { it.copy(errorMessage = "播放失败: $error", isPlaying = false, playingUrl = null) }
            }

            override fun onPlayOver() {
                if (isCleared) return
                AppLogger.info("语音播放完成")
                _uiState.update { it.copy(isPlaying = false, playingUrl = null) }
            }
        })
    }

    /**
     * 重新加载语言设置
     */
    fun reloadLanguages() {
        loadSavedLanguages()
    }

    /**
     * 选中 TranslateData
     */
    fun selectTranslateData(data: TranslateData) {
        // The model is copied out of the data so the getters can read it without unwrapping
        // selectedTranslateData.
        _uiState.update {
            it.copy(
                selectedTranslateData = data,
                selectedTranslateModel = data.translateModel
            )
        }
    }

    /**
     * 设置源语言
     */
    fun setFromLanguage(language: String) {
        // Does not write through to the repository, so a later reloadLanguages replaces this value
        // with the saved one.
        _uiState.update { it.copy(fromLanguage = language) }
    }

    /**
     * 设置目标语言
     */
    fun setToLanguage(language: String) {
        _uiState.update { it.copy(toLanguage = language) }
    }

    /**
     * 设置 TTS 语音模式
     */
    fun setTtsVoiceStrict(ttsVoiceStrict: Boolean) {
        _uiState.update { it.copy(ttsVoiceStrict = ttsVoiceStrict) }
    }

    /**
     * 停止语音播放
     */
    fun stopVoice() {
        // Clears the playing flags here directly rather than relying on a player callback.
        AudioMgr.stopPlay()
        _uiState.update { it.copy(isPlaying = false, playingUrl = null) }
    }

    /**
     * 执行翻译
     *
     * @param inputText 输入文本
     * @param domainType 领域类型，默认为通用
     */
    fun translate(
        inputText: String,
        domainType: DomainType = DomainType.GENERAL
    ) {
        // Blank input such as "   " sets an error and returns, leaving isLoading unchanged.
        if (inputText.isBlank()) {
            _uiState.update { it.copy(errorMessage = "请输入要翻译的文本") }
            return
        }

        // Clearing errorMessage here keeps a stale error from showing next to the new request.
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }

        // Read after the update above, so the snapshot already has isLoading set and uses
        // whichever languages are in state at call time.
        val currentState = _uiState.value
        val fromLang = Language.getLanguageByName(currentState.fromLanguage)
        val toLang = Language.getLanguageByName(currentState.toLanguage)

        val parameters = TranslateParameters.Builder()
            .source("youdao")
            .from(fromLang)
            .to(toLang)
            .ttsVoiceStrict(currentState.ttsVoiceStrict)
            .strict("true")
            .build()

        // Captured before the request so the result handler can log the round-trip time; a start
        // of 1000 and a result at 1350 gives 350ms.
        val startTime = System.currentTimeMillis()
        // A new translator is obtained on each call from the current parameters and kept in the
        // field, which onCleared sets to null.
        translator = Translator.getInstance(parameters)
        translator?.lookup(inputText, "requestId_${System.currentTimeMillis()}", object : TranslateListener {
            override fun onError(error: TranslateErrorCode, requestId: String) {
                if (isCleared) return
                // The callback work is posted to the main dispatcher, and isCleared is checked
                // both before launching and inside the coroutine because the ViewModel can be
                // cleared between the two.
                viewModelScope.launch(Dispatchers.Main) {
                    if (!isCleared) {
                        AppLogger.error("翻译错误: ${error.getCode()}")
                        // Every SDK error code maps to the same user message; the code itself is
                        // only logged.
                        _uiState.update {
                            it.copy(
                                errorMessage = "翻译繁忙",
                                isLoading = false
                            )
                        }
                    }
                }
            }

            override fun onResult(result: TranslateModel, input: String, requestId: String) {
                AppLogger.info("翻译结果 - 输入: $input, requestId: $requestId, result: $result")
                if (isCleared) return
                viewModelScope.launch(Dispatchers.Main) {
                    if (isCleared) return@launch

                    val translateData = TranslateData(
                        createTime = System.currentTimeMillis(),
                        translateModel = result
                    )

                    val elapsedTime = System.currentTimeMillis() - startTime
                    AppLogger.info("翻译耗时: ${elapsedTime}ms")

                    // Each success appends to the end of the history, so entries stay in arrival
                    // order and repeated inputs are kept as separate entries.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = null,
                            translateHistory = it.translateHistory + translateData
                        )
                    }
                }
            }

            override fun onResult(
                results: MutableList<TranslateModel>?,
                inputs: MutableList<String>?,
                errors: MutableList<TranslateErrorCode>?,
                requestId: String?
            ) {
                // 批量翻译，暂不处理
            }
        }, mapDomainType(domainType))
    }

    /**
     * 将领域类型映射到有道翻译领域类型
     */
    private fun mapDomainType(type: DomainType): TranslateHelper.DomainType {
        // The when is exhaustive over DomainType, so adding a value without a mapping fails
        // compilation.
        return when (type) {
            DomainType.GENERAL -> TranslateHelper.DomainType.GENERAL
            DomainType.MEDICINE -> TranslateHelper.DomainType.MEDICINE
            DomainType.COMPUTERS -> TranslateHelper.DomainType.COMPUTERS
            DomainType.FINANCE -> TranslateHelper.DomainType.FINANCE
            DomainType.GAME -> TranslateHelper.DomainType.GAME
        }
    }
}
