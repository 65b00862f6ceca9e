/*
 * Enforces a per-day usage allowance and prepares document translation requests. Network work
 * (file reading, upload, status polling, cancelling, downloading) is handed to DocTransApi. Usage
 * state lives in two persisted values, the last-use date and that day's count, and every check
 * compares them with today's local date string. A caller would check canUseToday, then
 * validateFile and getFileInfo, then uploadDocument, queryStatus and downloadAndSaveFile.
 * uploadDocument does not count a use itself, so the caller must call recordUsage.
 */
package com.ralterix.bc.translation.repository

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.shared.preferences.GlobalPreferenceManager
import com.shared.preferences.NewSharePreferenceUtils
import com.ralterix.bc.translation.network.DocQueryResponse
import com.ralterix.bc.translation.network.DocTransApi
import com.ralterix.bc.translation.network.DocUploadResponse
import com.ralterix.bc.translation.network.LanguageCodeMapper
import com.ralterix.bc.translation.network.SupportedFileTypes
import logging.AppLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 文档翻译仓库
 * 处理文档翻译的业务逻辑，管理每日使用限制
 */
class DocTranslationRepository {

    private val translationPrefs: SharedPreferences by lazy {
        GlobalPreferenceManager.prefs
    }

    // 使用 NewSharePreferenceUtils 进行数据持久化
    private var lastUseDate by NewSharePreferenceUtils("doc_trans_last_use_date", "")
    /**
     * Counts uses only for the day stored in lastUseDate; a count from an earlier day is ignored
     * by the checks and overwritten by recordUsage.
     */
    private var dailyUseCount by NewSharePreferenceUtils("doc_trans_daily_use_count", 0)

    /**
     * 获取今日日期字符串（yyyy-MM-dd 格式）
     */
    private fun getTodayDateString(): String {
        // The date is formatted in the device's default time zone, so the daily window rolls over
        // at local midnight.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(Date())
    }

    /**
     * 检查今日是否还能使用
     */
    fun canUseToday(): Boolean {
        val today = getTodayDateString()
        // A differing stored date, including the empty default before any use, means no use has
        // been recorded today.
        return if (lastUseDate != today) {
            true  // 新的一天
        } else {
            dailyUseCount < DAILY_LIMIT
        }
    }

    /**
     * 获取剩余可用次数
     */
    fun getRemainingCount(): Int {
        val today = getTodayDateString()
        return if (lastUseDate != today) {
            DAILY_LIMIT
        } else {
            // maxOf keeps the result at zero or above if the stored count ever exceeds the limit;
            // a count of 3 with limit 1 gives 0.
            maxOf(0, DAILY_LIMIT - dailyUseCount)
        }
    }

    /**
     * 获取每日限制次数
     */
    fun getDailyLimit(): Int = DAILY_LIMIT

    /**
     * 记录使用次数
     */
    fun recordUsage() {
        val today = getTodayDateString()
        // On a new day the count restarts at 1 instead of incrementing the stale value; for
        // example, a stored date from yesterday with count 1 becomes today with count 1.
        if (lastUseDate != today) {
            lastUseDate = today
            dailyUseCount = 1
        } else {
            dailyUseCount += 1
        }
        AppLogger.log("$TAG 记录使用: date=$today, count=$dailyUseCount")
    }

    /**
     * 获取设置的源语言
     */
    fun getFromLanguage(): String {
        // The null fallback repeats the default because getString is declared nullable.
        return translationPrefs.getString("translation_from_language", "中文") ?: "中文"
    }

    /**
     * 获取设置的目标语言
     */
    fun getToLanguage(): String {
        return translationPrefs.getString("translation_to_language", "英文") ?: "英文"
    }

    /**
     * 验证文件是否合法
     * @param context 上下文
     * @param uri 文件 URI
     * @param fileName 文件名
     * @return null 表示通过，否则返回错误信息
     */
    fun validateFile(context: Context, uri: Uri, fileName: String): String? {
        // 检查文件类型
        if (!SupportedFileTypes.INSTANCE.isSupported(fileName)) {
            return "不支持的文件格式"
        }

        // 检查文件大小（限制 10MB）
        val fileSize = DocTransApi.getFileSize(context, uri)
        // 10 × 1024 × 1024 = 10,485,760 bytes; a file of exactly this size passes because the
        // check is strictly greater.
        val maxSize = 10 * 1024 * 1024L
        if (fileSize > maxSize) {
            return "文件大小超过10MB限制"
        }
        // A size of zero is reported as unreadable, and this also catches empty files; the
        // over-size check runs first.
        if (fileSize == 0L) {
            return "无法读取文件"
        }

        return null  // 验证通过
    }

    /**
     * 获取文件信息
     */
    fun getFileInfo(context: Context, uri: Uri): FileInfo {
        val fileName = DocTransApi.getFileName(context, uri)
        val fileSize = DocTransApi.getFileSize(context, uri)
        // An unrecognised extension yields an empty type instead of null.
        val fileType = SupportedFileTypes.INSTANCE.getFileType(fileName) ?: ""
        return FileInfo(fileName, fileSize, fileType)
    }

    /**
     * 上传文档并创建翻译任务
     * @param context 上下文
     * @param uri 文件 URI
     * @param fileName 文件名
     * @param fileType 文件类型
     * @param fromLanguage 源语言
     * @param toLanguage 目标语言
     * @return Result<DocUploadResponse>
     */
    suspend fun uploadDocument(
        context: Context,
        uri: Uri,
        fileName: String,
        fileType: String,
        fromLanguage: String,
        toLanguage: String
    ): Result<DocUploadResponse> {
        // 转换语言代码
        val fromCode = LanguageCodeMapper.INSTANCE.toApiCode(fromLanguage)
        // Display language names are mapped to API codes before the request is built.
        val toCode = LanguageCodeMapper.INSTANCE.toApiCode(toLanguage)

        // 文件转 Base64
        val fileBase64Result = DocTransApi.fileToBase64(context, uri)
        // The encoding failure's own exception is passed on; a generic one is used only if none is
        // attached.
        if (fileBase64Result.isFailure) {
            return Result.failure(fileBase64Result.exceptionOrNull() ?: Exception("文件编码失败"))
        }

        // A successful result carrying null is still treated as a failure.
        val fileBase64 = fileBase64Result.getOrNull() ?: return Result.failure(Exception("文件编码为空"))

        return DocTransApi.uploadDocument(
            q = fileBase64,
            fileName = fileName,
            fileType = fileType,
            langFrom = fromCode,
            langTo = toCode
        )
    }

    /**
     * 查询翻译状态
     * @param taskId 任务ID
     * @return Result<DocQueryResponse>
     */
    suspend fun queryStatus(taskId: String): Result<DocQueryResponse> {
        return DocTransApi.queryStatus(taskId)
    }

    /**
     * 取消所有请求
     */
    fun cancelAllRequests() {
        DocTransApi.cancelAllRequests()
    }

    /**
     * 下载并保存文件
     * @param context 上下文
     * @param downloadUrl 下载链接
     * @param originalFileName 原始文件名
     * @param fileType 文件类型（默认 pdf）
     * @return Result<Uri>，保存成功返回文件 Uri
     */
    suspend fun downloadAndSaveFile(
        context: Context,
        downloadUrl: String,
        originalFileName: String,
        fileType: String = "pdf"
    ): Result<Uri> {
        return DocTransApi.downloadAndSaveFile(context, downloadUrl, originalFileName, fileType)
    }

    companion object {
        // 每日使用限制次数
        private const val DAILY_LIMIT = 1
        private const val TAG = "DocTransRepo"
    }
}
