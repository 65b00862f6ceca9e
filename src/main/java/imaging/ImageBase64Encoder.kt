/*
 * Produces single-line Base64 text from images. A Bitmap is first recompressed to JPEG at quality
 * 90, while a URI's file bytes are encoded exactly as read.
 */
package imaging

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * 图片 Base64 编码（OCR 请求用）
 */
object ImageBase64Encoder {

    /**
     * Bitmap 压缩为 JPEG 后编码
     */
    fun encode(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * 读取 URI 指向的图片文件并编码，读取失败返回 null
     */
    fun encodeUri(context: Context, uri: Uri): String? {
        // null comes back only for a null stream or zero bytes; an exception thrown while opening
        // or reading reaches the caller.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        if (bytes.isEmpty()) return null
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
