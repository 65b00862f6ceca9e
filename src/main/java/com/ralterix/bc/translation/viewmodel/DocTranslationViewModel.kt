/*
 * Runs a document translation as a flow of page states kept in one UI state flow: picking a file
 * validates it and moves to Preview, and startTranslation checks the daily quota, uploads and
 * keeps the returned flownumber. The upload then hands off to a separate polling coroutine, which
 * calls the download step when the status reports completion. A successful download records usage,
 * resets to Upload and tries to open the file. Every failure goes through handleError, which
 * returns to Preview with a message. translationJob and pollJob are the two running tasks, and
 * cancelTranslation or onCleared cancels both.
 */
package com.ralterix.bc.translation.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralterix.bc.translation.network.DocPageState
import com.ralterix.bc.translation.network.DocTransStatus
import com.ralterix.bc.translation.network.DocTranslationUiState
import com.ralterix.bc.translation.repository.DocTranslationRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * 文档翻译 ViewModel
 * 
 * 核心功能：
 * 1. 管理三页状态流转（上传/预览 → 翻译中 → 下载）
 * 2. 文件选择和验证
 * 3. 上传和轮询翻译状态
 * 4. 下载翻译后的文件
 * 5. 次数限制检查
 */
class DocTranslationViewModel : ViewModel() {
    
    companion object {
        private const val TAG = "DocTransVM"
        /**
         * The two limits give a polling budget of 180 × 2000 ms = 360 s of delays, plus the time
         * each query takes.
         */
        private const val POLL_INTERVAL = 2000L  // 轮询间隔（毫秒）
        /**
         * Failed queries and caught exceptions still use up a count, because pollCount is
         * incremented before the query runs.
         */
        private const val MAX_POLL_COUNT = 180    // 最大轮询次数（6分钟）
    }
    
    /**
     * Every change goes through update with copy, so fields that a call does not name keep their
     * current values.
     */
    private val _uiState = MutableStateFlow(DocTranslationUiState())
    val uiState: StateFlow<DocTranslationUiState> = _uiState.asStateFlow()
    
    private val repository = DocTranslationRepository()
    
    // 轮询协程任务
    private var pollJob: Job? = null
    
    // 翻译协程任务
    private var translationJob: Job? = null
    
    /**
     * Only the quota is filled in here; language fields stay at their defaults until loadLanguages
     * is called.
     */
    init {
        // 初始化时检查配额
        checkQuota()
    }
    
    /**
     * 加载语言选项
     */
    fun loadLanguages() {
        val fromLanguage = repository.getFromLanguage()
        val toLanguage = repository.getToLanguage()
        
        _uiState.update { 
            it.copy(
                fromLanguage = fromLanguage,
                toLanguage = toLanguage
            ) 
        }
    }
    
    /**
     * 重新加载语言选项
     */
    fun reloadLanguages() {
        // Delegates to loadLanguages and re-reads both values from the repository.
        loadLanguages()
    }
    
    /**
     * 检查配额
     */
    fun checkQuota() {
        // The three values are read in three separate repository calls and written in one update,
        // so the UI sees them change together.
        val canUse = repository.canUseToday()
        val dailyLimit = repository.getDailyLimit()
        val remaining = repository.getRemainingCount()
        
        _uiState.update {
            it.copy(
                canUseToday = canUse,
                dailyLimit = dailyLimit,
                remainingCount = remaining
            )
        }
    }
    
    /**
     * 选择文件
     */
    fun onFileSelected(context: Context, uri: Uri) {
        // This job is not stored, so cancelTranslation does not stop a file lookup that is still
        // running.
        viewModelScope.launch {
            try {
                // 获取文件信息
                val fileInfo = repository.getFileInfo(context, uri)
                
                // 验证文件
                val error = repository.validateFile(context, uri, fileInfo.fileName)
                // On a validation error, only errorMessage changes; the page and any earlier
                // selection stay as they were.
                if (error != null) {
                    _uiState.update { it.copy(errorMessage = error) }
                    return@launch
                }
                
                // 更新状态，进入预览页
                _uiState.update { 
                    // Clearing errorMessage here stops a message from an earlier failed pick from
                    // staying on the Preview page.
                    it.copy(
                        pageState = DocPageState.Preview,
                        selectedFileUri = uri,
                        fileName = fileInfo.fileName,
                        fileSize = fileInfo.fileSize,
                        fileType = fileInfo.fileType,
                        errorMessage = null
                    ) 
                }
                
                AppLogger.info("$TAG 文件已选择: ${fileInfo.fileName}, ${fileInfo.fileSize} bytes, ${fileInfo.fileType}")
                
            } catch (e: Exception) {
                // Any exception from getFileInfo or validateFile leads to the same generic
                // message, and the page does not change.
                AppLogger.exception(e, "选择文件失败")
                _uiState.update { it.copy(errorMessage = "选择文件失败") }
            }
        }
    }
    
    /**
     * 开始翻译
     */
    fun startTranslation(context: Context) {
        // The upload uses this snapshot's file name, type and languages, so state changes made
        // after this line do not reach the request.
        val state = _uiState.value
        
        // 1. 检查次数
        if (!repository.canUseToday()) {
            // The quota is asked of the repository again rather than taken from
            // uiState.canUseToday. Usage is recorded only after a successful download, so a failed
            // run does not use up a turn.
            _uiState.update { it.copy(errorMessage = "今日免费次数已用完") }
            return
        }
        
        // 2. 检查文件
        val uri = state.selectedFileUri
        // Without a selected URI, nothing is launched and the page does not change.
        if (uri == null) {
            _uiState.update { it.copy(errorMessage = "请先选择文件") }
            return
        }
        
        // 3. 取消之前的任务
        translationJob?.cancel()
        
        // 4. 启动翻译流程
        translationJob = viewModelScope.launch {
            try {
                // 切换到翻译中状态
                _uiState.update { 
                    // isLoading stays true until handleError or a successful download clears it.
                    it.copy(
                        pageState = DocPageState.Translating,
                        isLoading = true,
                        errorMessage = null
                    ) 
                }
                
                AppLogger.info("$TAG 开始上传文档...")
                
                // 上传文档
                val uploadResult = repository.uploadDocument(
                    context = context,
                    uri = uri,
                    fileName = state.fileName,
                    fileType = state.fileType,
                    fromLanguage = state.fromLanguage,
                    toLanguage = state.toLanguage
                )
                
                // A failed Result and a missing or empty flownumber both end the same way, with
                // "上传失败" and a return to Preview.
                if (uploadResult.isFailure) {
                    handleError("上传失败")
                    return@launch
                }
                
                val uploadResponse = uploadResult.getOrNull()
                val flownumber = uploadResponse?.flownumber
                
                if (flownumber.isNullOrEmpty()) {
                    handleError("上传失败")
                    return@launch
                }
                
                // The flownumber is stored before polling starts; a successful download or
                // onReselect clears it to "".
                _uiState.update { it.copy(flownumber = flownumber) }
                AppLogger.info("$TAG 上传成功: flownumber=$flownumber")
                
                // 开始轮询
                pollTranslationStatus(context, flownumber, state.fileName)
                
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancellation from being shown as "翻译失败" and from switching
                // the page to Preview.
                throw e
            } catch (e: Exception) {
                AppLogger.exception(e, "翻译失败")
                handleError("翻译失败")
            }
        }
    }
    
    /**
     * 轮询翻译状态
     */
    private fun pollTranslationStatus(context: Context, flownumber: String, fileName: String) {
        // Polling is launched in viewModelScope, not as a child of translationJob. translationJob
        // therefore finishes right after this call, and polling has to be cancelled through
        // pollJob.
        pollJob?.cancel()
        
        pollJob = viewModelScope.launch {
            var pollCount = 0
            
            // If all 180 rounds pass without a completed or failed status, the loop exits and the
            // run ends with "翻译超时".
            while (pollCount < MAX_POLL_COUNT) {
                try {
                    // The delay comes before the query, so the first status check happens 2 s
                    // after the upload.
                    delay(POLL_INTERVAL)
                    pollCount++
                    
                    val result = repository.queryStatus(flownumber)
                    
                    // A failed query does not end the run; the loop waits and tries again until
                    // the count runs out.
                    if (result.isFailure) {
                        AppLogger.warn("$TAG 查询失败，继续轮询...")
                        continue
                    }
                    
                    val statusResponse = result.getOrNull()
                    // A null response is treated as status 0, the same value the reset code
                    // writes.
                    val status = statusResponse?.status ?: 0
                    
                    // 更新状态显示
                    _uiState.update { it.copy(translateStatus = status) }
                    
                    AppLogger.info("$TAG 轮询状态: status=$status, count=$pollCount")
                    
                    // The download runs inside the poll coroutine, so cancelling pollJob also
                    // stops a download in progress.
                    if (DocTransStatus.INSTANCE.isCompleted(status)) {
                        // 翻译完成，下载文件
                        downloadTranslatedFile(context, flownumber, fileName)
                        return@launch
                    }
                    
                    if (DocTransStatus.INSTANCE.isFailed(status)) {
                        handleError("翻译失败")
                        return@launch
                    }
                    
                    // 继续轮询
                } catch (e: CancellationException) {
                    // 任务已取消，停止轮询
                    throw e
                } catch (e: Exception) {
                    // Other exceptions are logged and polling continues; that round still counts
                    // toward the limit.
                    AppLogger.exception(e, "轮询异常")
                }
            }
            
            // 轮询超时
            handleError("翻译超时")
        }
    }
    
    /**
     * 下载翻译后的文件
     */
    private suspend fun downloadTranslatedFile(context: Context, flownumber: String, fileName: String) {
        try {
            AppLogger.info("$TAG 开始下载文件...")
            
            // The returned value is the saved file's URI, which is used below to open the file.
            val result = repository.downloadAndSaveFile(context, flownumber, fileName)
            if (result.isFailure) {
                handleError("下载失败")
                return
            }
            
            // 获取保存的 URI
            val savedUri = result.getOrNull()
            // Usage is recorded only after the save succeeds, and before the quota fields are read
            // again below.
            AppLogger.info("$TAG 文件下载成功: $savedUri")
            
            // 记录使用次数
            repository.recordUsage()

            // 成功后回到上传页
            _uiState.update {
                // The quota values are read after recordUsage, so remainingCount already includes
                // this run.
                it.copy(
                    pageState = DocPageState.Upload,
                    isLoading = false,
                    // 清理选择内容
                    selectedFileUri = null,
                    fileName = "",
                    fileSize = 0L,
                    fileType = "",
                    flownumber = "",
                    translateStatus = 0,
                    errorMessage = null,
                    // 刷新配额展示
                    canUseToday = repository.canUseToday(),
                    dailyLimit = repository.getDailyLimit(),
                    remainingCount = repository.getRemainingCount()
                )
            }
            
            // 尝试打开文件
            if (savedUri != null) {
                try {
                    val mimeType = getMimeType(fileName)
                    // The read grant lets the viewer app open the saved URI. NEW_TASK is needed
                    // because the context passed in may not be an Activity.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(savedUri, mimeType)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                    
                    AppLogger.info("$TAG 已打开文件: $savedUri")
                } catch (e: Exception) {
                    // Any failure to start a viewer, such as no app for the MIME type, falls back
                    // to the saved-to-downloads message.
                    AppLogger.exception(e, "$TAG 打开文件失败，显示提示")
                    // 打开失败，显示成功提示
                    _uiState.update { 
                        // The success text is carried in errorMessage and marked by its "SUCCESS:"
                        // prefix.
                        it.copy(errorMessage = "SUCCESS:翻译完成，已保存到下载目录") 
                    }
                }
            } else {
                _uiState.update { 
                    it.copy(errorMessage = "SUCCESS:翻译完成，已保存到下载目录") 
                }
            }
            
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.exception(e, "下载失败")
            handleError("下载失败")
        }
    }

    /**
     * 根据文件名获取 MIME 类型
     */
    private fun getMimeType(fileName: String): String {
        // The text after the last dot is lowercased, so "report.PDF" gives "pdf" and
        // application/pdf. A name with no dot gives "" and falls to application/octet-stream.
        val ext = fileName.substringAfterLast('.', "").lowercase()
        return when (ext) {
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "doc" -> "application/msword"
            "pdf" -> "application/pdf"
            else -> "application/octet-stream"
        }
    }
    
    /**
     * 处理错误
     */
    private fun handleError(message: String) {
        // Only pollJob is cancelled here. The page returns to Preview with the selected file kept,
        // so the user can start again without picking it a second time.
        AppLogger.error("$TAG 错误: $message")
        pollJob?.cancel()
        
        _uiState.update {
            it.copy(
                pageState = DocPageState.Preview,  // 返回预览页
                isLoading = false,
                errorMessage = message
            )
        }
    }
    
    /**
     * 重新选择文件
     */
    fun onReselect() {
        // Only the state is reset here; translationJob and pollJob are left running.
        _uiState.update {
            it.copy(
                pageState = DocPageState.Upload,
                selectedFileUri = null,
                fileName = "",
                fileSize = 0L,
                fileType = "",
                errorMessage = null,
                flownumber = "",
                translateStatus = 0
            )
        }
    }
    
    /**
     * 清除错误
     */
    fun clearError() {
        // Also clears a "SUCCESS:" message, since it uses the same field.
        _uiState.update { it.copy(errorMessage = null) }
    }
    
    /**
     * 取消翻译
     */
    fun cancelTranslation() {
        // Both jobs are cancelled because polling is not a child of translationJob. The UI state
        // is not changed, so the page stays where it was.
        AppLogger.info("$TAG 取消翻译流程")
        translationJob?.cancel()
        translationJob = null
        pollJob?.cancel()
        pollJob = null
        repository.cancelAllRequests()
    }
    
    override fun onCleared() {
        // Also stops repository requests through cancelAllRequests, which cancelling
        // viewModelScope alone would not do.
        super.onCleared()
        cancelTranslation()
    }
}
