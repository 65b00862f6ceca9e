package com.ralterix.bc.translation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.bc.translation.audio.AudioMgr

/**
 * 翻译详情页面
 * 展示原文和译文的翻译结果
 *
 * 支持两种模式：
 * - MODE_DUAL: 双语对照模式（默认）
 * - MODE_SINGLE: 单内容模式
 */
class TextDetailTranslationActivity : ComponentActivity() {

    companion object {
        private const val EXTRA_MODE = "mode"
        private const val EXTRA_SOURCE_TEXT = "source_text"
        private const val EXTRA_TRANSLATED_TEXT = "translated_text"
        private const val EXTRA_SOURCE_LANGUAGE = "source_language"
        private const val EXTRA_TARGET_LANGUAGE = "target_language"
        private const val EXTRA_SOURCE_SPEAK_URL = "source_speak_url"
        private const val EXTRA_TRANSLATED_SPEAK_URL = "translated_speak_url"

        // 单内容模式参数
        private const val EXTRA_SINGLE_TEXT = "single_text"
        private const val EXTRA_TITLE = "title"

        /** 双语对照模式 */
        const val MODE_DUAL = 0
        /** 单内容模式 */
        const val MODE_SINGLE = 1

        /**
         * 启动单内容模式
         */
        fun start(context: Context, text: String, title: String) {
            val intent = Intent(context, TextDetailTranslationActivity::class.java).apply {
                putExtra(EXTRA_MODE, MODE_SINGLE)
                putExtra(EXTRA_SINGLE_TEXT, text)
                putExtra(EXTRA_TITLE, title)
            }
            // Without FLAG_ACTIVITY_NEW_TASK, context must be an Activity, or Android refuses the
            // start.
            context.startActivity(intent)
        }

        /**
         * 启动双语对照模式（翻译结果）
         */
        fun start(
            context: Context,
            sourceText: String,
            translatedText: String,
            sourceLanguage: String = "中文",
            targetLanguage: String = "英语",
            sourceSpeakUrl: String? = null,
            translatedSpeakUrl: String? = null
        ) {
            val intent = Intent(context, TextDetailTranslationActivity::class.java).apply {
                putExtra(EXTRA_MODE, MODE_DUAL)
                putExtra(EXTRA_SOURCE_TEXT, sourceText)
                putExtra(EXTRA_TRANSLATED_TEXT, translatedText)
                putExtra(EXTRA_SOURCE_LANGUAGE, sourceLanguage)
                putExtra(EXTRA_TARGET_LANGUAGE, targetLanguage)
                // Null URLs are stored as null extras and read back as null, which means no audio
                // for that side.
                putExtra(EXTRA_SOURCE_SPEAK_URL, sourceSpeakUrl)
                putExtra(EXTRA_TRANSLATED_SPEAK_URL, translatedSpeakUrl)
            }
            context.startActivity(intent)
        }
    }

    private var mode: Int = MODE_DUAL

    // 双语模式参数
    private var sourceText: String = "一份耕耘，一份收获。"
    private var translatedText: String = "No pains, no gains."
    private var sourceLanguage: String = "中文"
    private var targetLanguage: String = "英语"
    private var sourceSpeakUrl: String? = null
    private var translatedSpeakUrl: String? = null

    // 单内容模式参数
    private var singleText: String = ""
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取传入的参数
        intent?.let {
            // A missing mode falls back to dual. Any value other than MODE_SINGLE renders the dual
            // screen.
            mode = it.getIntExtra(EXTRA_MODE, MODE_DUAL)
            if (mode == MODE_SINGLE) {
                singleText = it.getStringExtra(EXTRA_SINGLE_TEXT) ?: ""
                // A missing title becomes "原文" and missing text becomes empty, so the screen never
                // gets null.
                title = it.getStringExtra(EXTRA_TITLE) ?: "原文"
            } else {
                // Missing dual-mode extras keep the sample pair above. The speak URLs have no
                // fallback and stay null.
                sourceText = it.getStringExtra(EXTRA_SOURCE_TEXT) ?: sourceText
                translatedText = it.getStringExtra(EXTRA_TRANSLATED_TEXT) ?: translatedText
                sourceLanguage = it.getStringExtra(EXTRA_SOURCE_LANGUAGE) ?: sourceLanguage
                targetLanguage = it.getStringExtra(EXTRA_TARGET_LANGUAGE) ?: targetLanguage
                sourceSpeakUrl = it.getStringExtra(EXTRA_SOURCE_SPEAK_URL)
                translatedSpeakUrl = it.getStringExtra(EXTRA_TRANSLATED_SPEAK_URL)
            }
        }

        // 配置状态栏
        ImmersionBar.with(this)
            .q(true).m0(true).H()

        // Fields are re-read from the intent on every onCreate, including after rotation, so no
        // saved state is needed.
        setContent {
            if (mode == MODE_SINGLE) {
                SingleTextDetailScreen(
                    title = title,
                    text = singleText,
                    onBackClick = { finish() }
                )
            } else {
                TranslationDetailScreen(
                    sourceText = sourceText,
                    translatedText = translatedText,
                    sourceSpeakUrl = sourceSpeakUrl,
                    translatedSpeakUrl = translatedSpeakUrl,
                    onBackClick = { finish() },
                    onDoneClick = { finish() }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // AudioMgr is released whenever this activity is destroyed, including on a configuration
        // change, not only when the user leaves.
        AudioMgr.release()
    }
}
