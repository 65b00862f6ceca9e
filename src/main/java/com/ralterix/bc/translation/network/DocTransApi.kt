/*
 * Wraps a remote document-translation service in one singleton. uploadDocument sends a file's
 * Base64 content and language codes and returns a flownumber. queryStatus and downloadAndSaveFile
 * both take that flownumber, and the download writes the result into the public Downloads folder.
 * Every request is a form POST signed by generateSign over a fresh random salt and a seconds
 * timestamp, and runs through executeCall, which turns OkHttp's callback into a cancellable
 * suspension and records the call in the shared activeCalls set so cancelAllRequests can abort all
 * in-flight calls. fileToBase64, getFileName and getFileSize read a content URI to prepare the
 * upload arguments.
 */
package com.ralterix.bc.translation.network

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.Collections
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 文档翻译 API
 * 封装有道文档翻译相关 API 调用
 */
object DocTransApi {

    private const val TAG = "DocTransApi"

    /**
     * All three endpoints share this host, and each one receives the same signing fields (appKey,
     * salt, curtime, sign, signType) alongside its own parameters.
     */
    private const val BASE_URL = "https://openapi.youdao.com"
    private const val UPLOAD_URL = "$BASE_URL/file_trans/upload"
    private const val QUERY_URL = "$BASE_URL/file_trans/query"
    private const val DOWNLOAD_URL = "$BASE_URL/file_trans/download"

    // 文档翻译的 appKey 和 appSecret
    private const val APP_KEY = "YOUR_APP_KEY"
    /**
     * The secret is only concatenated into the hashed string in generateSign and is never sent as
     * a form field.
     */
    private const val APP_SECRET = "YOUR_APP_SECRET"

    // 连接、读取、写入超时均为 120 秒
    private val httpClient: OkHttpClient by lazy {
        // Built on the first request and reused by every later one, so all calls share one client
        // and its connection pool.
        OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    // 跟踪活跃的请求，用于统一取消
    private val activeCalls = Collections.synchronizedSet(LinkedHashSet<Call>())

    /**
     * 将 OkHttp Call 与协程集成
     * 取消协程时自动取消 OkHttp 网络请求
     */
    private suspend fun executeCall(call: Call): Response {
        // The call is added to activeCalls before enqueue, so cancelAllRequests can reach it even
        // before any callback has fired.
        return suspendCancellableCoroutine { continuation ->
            // 添加到活跃请求集合（用于统一取消）
            activeCalls.add(call)

            // 协程取消时自动取消 OkHttp 请求
            continuation.invokeOnCancellation {
                // After the coroutine is cancelled, call.cancel makes OkHttp deliver onFailure,
                // which finds the continuation inactive and does nothing, so the continuation is
                // never resumed twice.
                AppLogger.info("$TAG 协程取消，取消网络请求")
                call.cancel()
                activeCalls.remove(call)
            }

            // enqueue runs the request on OkHttp's own threads, so the suspended coroutine holds
            // no thread while it waits.
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Both callbacks remove the call, so the set holds only calls still in flight;
                    // removing a call that cancelAllRequests already cleared has no effect on a
                    // set.
                    activeCalls.remove(call)
                    // 协程仍在等待时，将失败（包括请求被取消）传递给调用方
                    if (continuation.isActive) {
                        // An IOException resumes the continuation whenever it is still waiting,
                        // so a call cancelled through cancelAllRequests also reaches the caller.
                        continuation.resumeWithException(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    activeCalls.remove(call)
                    // The Response is handed over still open, and the caller releases it by
                    // closing it or by fully reading its body with string() or bytes().
                    continuation.resume(response)
                }
            })
        }
    }

    /**
     * 生成签名
     * sha256(appKey + truncate(q) + salt + curtime + appSecret)
     */
    private fun generateSign(q: String, salt: String, curtime: String): String {
        // For example, a 30-character q becomes its first 10 characters, then "30", then its last
        // 10 characters, a 22-character string; an input of 20 characters or fewer is hashed
        // unchanged.
        val qTruncated = truncateInput(q)
        val raw = APP_KEY + qTruncated + salt + curtime + APP_SECRET
        return sha256(raw)
    }

    /**
     * SHA-256 哈希
     */
    private fun sha256(input: String): String {
        // Kotlin's toByteArray encodes as UTF-8, so non-ASCII text hashes over its UTF-8 bytes.
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(input.toByteArray())
        // Each byte becomes two uppercase hex digits (byte 10 gives "0A", byte -1 gives "FF"), so
        // the signature is always 64 characters long.
        return bytes.joinToString("") { "%02X".format(it) }
    }

    /**
     * 截断输入
     */
    private fun truncateInput(input: String): String {
        // Length is counted in UTF-16 chars, not bytes or code points.
        return if (input.length <= 20) {
            input
        } else {
            "${input.take(10)}${input.length}${input.takeLast(10)}"
        }
    }

    /**
     * 取消所有网络请求
     */
    fun cancelAllRequests() {
        // The size is read before taking the lock, so the logged count can differ from the number
        // of calls actually cancelled.
        AppLogger.info("$TAG 取消所有网络请求，当前活跃数: ${activeCalls.size}")
        // Iterating a Collections.synchronizedSet needs a manual lock on the set, because
        // otherwise a callback's add or remove on another thread could break the iteration.
        synchronized(activeCalls) {
            activeCalls.forEach { call ->
                if (!call.isCanceled()) {
                    // The isCanceled check skips calls that their own coroutine has already
                    // cancelled.
                    call.cancel()
                }
            }
            // Clearing here means the later remove calls made in each cancelled call's onFailure
            // find nothing to remove.
            activeCalls.clear()
        }
    }

    /**
     * 下载翻译后的文档
     * @param context 用于保存到公共目录
     * @param flownumber 上传时获取的 flownumber
     * @param fileName 原始文件名
     * @param downloadFileType 下载的文件类型
     * @return 保存后的文件 URI
     */
    suspend fun downloadAndSaveFile(context: Context, flownumber: String, fileName: String, downloadFileType: String = "pdf"): Result<Uri> = withContext(Dispatchers.IO) {
        try {
            val salt = UUID.randomUUID().toString()
            // curtime is in whole seconds; for example 12_345_678 ms becomes "12345".
            val curtime = (System.currentTimeMillis() / 1000).toString()
            // The flownumber takes the place of q in the signature formula, the same way it does
            // in queryStatus.
            val sign = generateSign(flownumber, salt, curtime)

            val requestBody = FormBody.Builder()
                .add("flownumber", flownumber)
                .add("downloadFileType", downloadFileType)
                .add("appKey", APP_KEY)
                .add("salt", salt)
                .add("curtime", curtime)
                .add("sign", sign)
                .add("signType", "v3")
                .add("docType", "json")
                .build()

            val request = Request.Builder()
                .url(DOWNLOAD_URL)
                .post(requestBody)
                .build()

            val response = executeCall(httpClient.newCall(request))

            // 检查 HTTP 状态码
            if (!response.isSuccessful) {
                // A non-2xx response's body is never read, so it is closed here to release the
                // connection.
                response.close()
                return@withContext Result.failure(Exception("下载失败: ${response.code}"))
            }

            // 检查 Content-Type，判断是二进制文件还是 JSON 错误响应
            val contentType = response.header("Content-Type", "")
            AppLogger.info("$TAG 响应 Content-Type: $contentType")

            // A JSON content type is treated as an error report even after a 2xx status. The
            // header defaults to "" when absent, and the "== true" check keeps a null result from
            // counting as JSON.
            if (contentType?.contains("application/json", ignoreCase = true) == true) {
                // API 返回 JSON 错误响应
                val errorJson = response.body?.string() ?: ""
                AppLogger.warning("$TAG 下载失败，API 返回 JSON: $errorJson")
                try {
                    val json = org.json.JSONObject(errorJson)
                    val errorCode = json.optString("errorCode", "")
                    val msg = json.optString("msg", "未知错误")
                    return@withContext Result.failure(Exception("翻译失败: $msg (错误码: $errorCode)"))
                } catch (e: Exception) {
                    // If the body cannot be parsed as JSON, the raw text becomes the failure
                    // message instead.
                    return@withContext Result.failure(Exception("下载失败: $errorJson"))
                }
            }

            // 获取二进制文件内容
            val bytes = response.body?.bytes()

            // A missing or zero-length body counts as failure, so no empty file is ever created.
            if (bytes == null || bytes.isEmpty()) {
                return@withContext Result.failure(Exception("下载内容为空"))
            }

            AppLogger.info("$TAG 下载成功，文件大小: ${bytes.size} bytes, Content-Type: $contentType")

            // 生成文件名
            val resultFileName = generateTranslatedFileName(fileName, downloadFileType)

            // 使用 MediaStore API (Android 10+) 保存到公共 Download 目录
            val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppLogger.info("$TAG 使用 MediaStore API 保存到公共下载目录")

                // This mapping matches the extension mapping in generateTranslatedFileName,
                // including the pdf fallback, so the MIME type and file extension agree; for
                // example "Word" lowercases to "word", giving the docx type.
                val mimeType = when (downloadFileType.lowercase()) {
                    "pdf" -> "application/pdf"
                    "word" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    "ppt" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                    "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    else -> "application/pdf"
                }

                val contentValues = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, resultFileName)
                    put(MediaStore.Downloads.MIME_TYPE, mimeType)
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                val resolver = context.contentResolver
                // insert returns null when the provider cannot create the row, and that case ends
                // the download as a failure.
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

                if (uri == null) {
                    return@withContext Result.failure(Exception("创建文件失败"))
                }

                resolver.openOutputStream(uri)?.use { outputStream ->
                    outputStream.write(bytes)
                } ?: run {
                    // When no stream can be opened, the row just inserted is deleted so no empty
                    // entry stays behind in Downloads.
                    resolver.delete(uri, null, null)
                    return@withContext Result.failure(Exception("写入文件失败"))
                }

                uri
            } else {
                // Android 9 及以下回退到传统方式
                AppLogger.info("$TAG 使用传统文件方式保存到公共下载目录 (Android 9)")

                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (!downloadsDir.exists()) {
                    if (!downloadsDir.mkdirs()) {
                        return@withContext Result.failure(Exception("无法创建下载目录"))
                    }
                }

                // File(...).name keeps only the last path segment. For example, a fileName of
                // "a/b.docx" yields "a/b_translated_<ms>.docx", and only "b_translated_<ms>.docx"
                // is written inside Downloads.
                val file = File(downloadsDir, File(resultFileName).name)
                try {
                    FileOutputStream(file).use { fos ->
                        fos.write(bytes)
                    }
                    AppLogger.info("$TAG 文件已保存至公共目录: ${file.absolutePath}")
                    Uri.fromFile(file)
                } catch (e: Exception) {
                    AppLogger.error(e, "$TAG 文件写入失败")
                    return@withContext Result.failure(Exception("文件写入失败: ${e.message}"))
                }
            }

            AppLogger.info("$TAG 文件已保存: $fileUri, 文件名: $resultFileName")
            Result.success(fileUri)
        } catch (e: Exception) {
            AppLogger.error(e, "下载保存文件失败")
            Result.failure(e)
        }
    }

    /**
     * 生成翻译后的文件名
     * 格式: 原始文件名_translated_时间戳.扩展名
     */
    private fun generateTranslatedFileName(originalFileName: String, downloadFileType: String): String {
        // 移除原扩展名
        val nameWithoutExt = originalFileName.substringBeforeLast(".")
        // 时间戳（毫秒）
        val timestamp = System.currentTimeMillis()
        // 根据下载的文件类型确定扩展名
        val resultExt = when (downloadFileType.lowercase()) {
            "pdf" -> "pdf"
            "word" -> "docx"
            "ppt" -> "pptx"
            "xlsx" -> "xlsx"
            else -> "pdf"
        }
        // For example, "report.v2.docx" with type "word" and timestamp 123 gives
        // "report.v2_translated_123.docx", because only the last dot is stripped; a name without a
        // dot, such as "notes", is kept whole.
        return "${nameWithoutExt}_translated_${timestamp}.${resultExt}"
    }

    /**
     * 将文件转换为 Base64 编码
     */
    suspend fun fileToBase64(context: Context, uri: Uri): Result<String> = withContext(Dispatchers.IO) {
        // The whole file is read into memory, and the Base64 string is about 4/3 of its size (3 MB
        // becomes 4 MB). NO_WRAP leaves out line breaks, so the result is a single string that
        // uploadDocument sends as q.
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            // openInputStream can return null for some providers, and that case is reported as a
            // failure instead of throwing.
            if (inputStream == null) {
                return@withContext Result.failure(Exception("无法打开文件"))
            }

            val bytes = inputStream.use { it.readBytes() }
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            Result.success(base64)
        } catch (e: Exception) {
            AppLogger.error(e, "文件转Base64失败")
            Result.failure(e)
        }
    }

    /**
     * 获取文件名
     */
    fun getFileName(context: Context, uri: Uri): String {
        // "unknown" is returned when the query gives a null cursor, no rows, no DISPLAY_NAME
        // column or a null name. The query runs on the calling thread because this method does not
        // suspend.
        var fileName = "unknown"
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0) {
                    fileName = it.getString(nameIndex) ?: "unknown"
                }
            }
        }
        return fileName
    }

    /**
     * 获取文件大小（字节）
     */
    fun getFileSize(context: Context, uri: Uri): Long {
        // statSize reports -1 when the size is unknown, and coerceAtLeast turns that into 0.
        return try {
            // Returns 0 when the file cannot be opened, its size is unknown, or opening it throws.
            context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize.coerceAtLeast(0L) } ?: 0L
        } catch (e: Exception) {
            AppLogger.error(e, "获取文件大小失败")
            0L
        }
    }

    /**
     * 查询翻译进度
     * @param flownumber 上传时返回的 flownumber
     * @return 查询结果（包含 status）
     */
    suspend fun queryStatus(flownumber: String): Result<DocQueryResponse> = withContext(Dispatchers.IO) {
        try {
            val salt = UUID.randomUUID().toString()
            val curtime = (System.currentTimeMillis() / 1000).toString()
            val sign = generateSign(flownumber, salt, curtime)

            val requestBody = FormBody.Builder()
                .add("flownumber", flownumber)
                .add("appKey", APP_KEY)
                .add("salt", salt)
                .add("curtime", curtime)
                .add("sign", sign)
                .add("signType", "v3")
                .add("docType", "json")
                .build()

            val request = Request.Builder()
                .url(QUERY_URL)
                .post(requestBody)
                .build()

            // The HTTP status is not checked here. Success depends only on the parsed JSON, and a
            // body that is not a JSON object makes JSONObject throw, which the catch turns into a
            // failure.
            val response = executeCall(httpClient.newCall(request))

            val responseBody = response.body?.string() ?: ""
            AppLogger.info("$TAG 查询响应: $responseBody")

            val json = org.json.JSONObject(responseBody)
            val errorCode = json.optString("errorCode", "")
            // A missing status reads as 0.
            val status = json.optInt("status", 0)
            val msg = json.optString("msg", null)

            // optString turns a numeric errorCode 0 into "0" as well, so both forms count as
            // success.
            if (errorCode == "0") {
                Result.success(DocQueryResponse(errorCode, status, msg))
            } else {
                Result.failure(Exception("查询失败: errorCode=$errorCode, msg=$msg"))
            }
        } catch (e: Exception) {
            AppLogger.error(e, "查询状态失败")
            Result.failure(e)
        }
    }

    /**
     * 上传文档翻译
     * @param q 文档内容
     * @param fileName 原始文件名
     * @param fileType 文件类型
     * @param langFrom 源语言代码
     * @param langTo 目标语言代码
     * @return 上传结果（包含 flownumber）
     */
    suspend fun uploadDocument(
        q: String,
        fileName: String,
        fileType: String,
        langFrom: String,
        langTo: String
    ): Result<DocUploadResponse> = withContext(Dispatchers.IO) {
        try {
            val salt = UUID.randomUUID().toString()
            val curtime = (System.currentTimeMillis() / 1000).toString()
            // For a large Base64 q, only its first 10 characters, its length and its last 10
            // characters enter the hash, while the full q is still sent as a form field.
            val sign = generateSign(q, salt, curtime)

            val requestBody = FormBody.Builder()
                .add("q", q)
                .add("fileName", fileName)
                .add("fileType", fileType)
                .add("langFrom", langFrom)
                .add("langTo", langTo)
                .add("appKey", APP_KEY)
                .add("salt", salt)
                .add("curtime", curtime)
                .add("sign", sign)
                .add("signType", "v3")
                .add("docType", "json")
                .build()

            val request = Request.Builder()
                .url(UPLOAD_URL)
                .post(requestBody)
                .build()

            // Only metadata is logged, because q holds the whole encoded document.
            AppLogger.info("$TAG 上传文档: fileName=$fileName, fileType=$fileType, langFrom=$langFrom, langTo=$langTo")

            val response = executeCall(httpClient.newCall(request))

            val responseBody = response.body?.string() ?: ""
            AppLogger.info("$TAG 上传响应: $responseBody")

            val json = org.json.JSONObject(responseBody)
            val errorCode = json.optString("errorCode", "")
            val flownumber = json.optString("flownumber", null)
            val msg = json.optString("msg", null)

            // Success also needs a non-empty flownumber, because queryStatus and
            // downloadAndSaveFile cannot work without one.
            if (errorCode == "0" && !flownumber.isNullOrEmpty()) {
                Result.success(DocUploadResponse(errorCode, flownumber, msg))
            } else {
                Result.failure(Exception("上传失败: errorCode=$errorCode, msg=$msg"))
            }
        } catch (e: Exception) {
            AppLogger.error(e, "上传文档失败")
            Result.failure(e)
        }
    }
}
