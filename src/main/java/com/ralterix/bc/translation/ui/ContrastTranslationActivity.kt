package com.ralterix.bc.translation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import com.gyf.immersionbar.ImmersionBar

class ContrastTranslationActivity : ComponentActivity() {

    companion object {
        private const val EXTRA_SOURCE_TEXT = "source_text"
        private const val EXTRA_TRANSLATED_TEXT = "translated_text"
        private const val EXTRA_TITLE = "title"

        /**
         * The default title matches the fallback used in onCreate, so both paths show the same
         * title.
         */
        fun start(context: Context, sourceText: String, translatedText: String, title: String = "文字提取") {
            val intent = Intent(context, ContrastTranslationActivity::class.java).apply {
                putExtra(EXTRA_SOURCE_TEXT, sourceText)
                putExtra(EXTRA_TRANSLATED_TEXT, translatedText)
                putExtra(EXTRA_TITLE, title)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Plain fields, not Compose state, so changing them after setContent does not recompose the
     * screen.
     */
    private var sourceText: String = ""
    private var translatedText: String = ""
    private var title: String = "文字提取"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to empty text and the default title, so the screen never
        // receives null.
        intent?.let { intent ->
            sourceText = intent.getStringExtra(EXTRA_SOURCE_TEXT) ?: ""
            translatedText = intent.getStringExtra(EXTRA_TRANSLATED_TEXT) ?: ""
            title = intent.getStringExtra(EXTRA_TITLE) ?: "文字提取"
        }

        // 设置沉浸式状态栏
        ImmersionBar.with(this).q(true).m0(true).H()

        setContent {
            ContrastTranslationScreen(
                title = title,
                sourceText = sourceText,
                translatedText = translatedText,
                onBackClick = { finish() }
            )
        }
    }
}
