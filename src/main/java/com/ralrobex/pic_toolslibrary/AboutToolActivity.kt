/*
 * Builds a fixed about screen with a back button, a version label and a title, and hides a
 * device-ID copy behind the logo. Each logo tap goes through copyDeviceId, which counts taps and,
 * on every tenth, reads the Android ID, puts it on the clipboard and shows it in a toast before
 * resetting the count.
 */
package com.ralrobex.pic_toolslibrary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding2.ActivityAboutToolBinding

class AboutToolActivity : AppCompatActivity() {
    private var binding: ActivityAboutToolBinding? = null
    /**
     * Lives only as long as this activity instance and goes back to zero after each copy, so taps
     * 10, 20 and 30 each trigger one copy.
     */
    private var clickCount = 0 // 当前点击次数

    /**
     * If the settings lookup throws, the exception is swallowed and the initial empty string is
     * returned.
     */
    fun getAndroidId(context: Context): String? {
        var id = ""
        try {
            id = Settings.System.getString(context.contentResolver, Settings.System.ANDROID_ID)
        } catch (throwable: Throwable) {
        }
        return id
    }

    fun requireBinding(): ActivityAboutToolBinding {
        // Throws if called before onCreate has assigned binding.
        return binding!!
    }

    fun copyDeviceId() {
        clickCount++
        if (clickCount >= 10) {
            clickCount = 0

            // 触发操作
            val loginId = getAndroidId(this)
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", loginId)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(this, "已复制到粘贴板：$loginId", Toast.LENGTH_LONG).show()
        }
    }

    private fun onCopyClick(v: View?) {
        copyDeviceId()
    }

    private fun onBackClick(v: View?) {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set here before any of the requireBinding calls below.
        binding = ActivityAboutToolBinding.inflate(layoutInflater)
        setContentView(requireBinding().root)
        requireBinding().backIv.setOnClickListener { onBackClick(it) }
        requireBinding().versionTv.setText("V1.0.0")
        requireBinding().titleTv.setText("关于我们")
        requireBinding().logo.setOnClickListener { onCopyClick(it) }
    }
}
