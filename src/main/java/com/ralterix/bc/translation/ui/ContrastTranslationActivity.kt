/*
 * Shows a source text and its translation in two cards stacked one above the other, under a title
 * bar with a back button. Callers launch it through start, which puts the three strings into the
 * intent; onCreate reads them back into fields, using empty text or the default title when an
 * extra is missing, and passes them to ContrastTranslationScreen through setContent. Each card's
 * full-screen icon opens TextDetailTranslationActivity with that card's text and label. The back
 * button finishes the activity. The fields are read only once, in onCreate, so the screen shows
 * whatever the launching intent carried.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.gyf.immersionbar.ImmersionBar
import com.tools.box.R

class ContrastTranslationActivity : ComponentActivity() {

    /**
     * start and onCreate share these extra keys, and both must use the same constants. If a key
     * differs, getStringExtra finds nothing and the screen opens with empty text.
     */
    companion object {
        private const val EXTRA_SOURCE_TEXT = "source_text"
        private const val EXTRA_TRANSLATED_TEXT = "translated_text"
        private const val EXTRA_TITLE = "title"

        /**
         * Callers that omit title get the same default that onCreate falls back to. No new-task
         * flag is added, so context must be able to start an activity directly, as an Activity
         * can.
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
     * These are set once in onCreate from the intent extras. The initial values here apply only
     * until then.
     */
    private var sourceText: String = ""
    private var translatedText: String = ""
    private var title: String = "文字提取"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getStringExtra returns null for a missing extra. Each body then falls back to an empty
        // string and the title to the default, so the screen never receives null.
        intent?.let { intent ->
            sourceText = intent.getStringExtra(EXTRA_SOURCE_TEXT) ?: ""
            translatedText = intent.getStringExtra(EXTRA_TRANSLATED_TEXT) ?: ""
            title = intent.getStringExtra(EXTRA_TITLE) ?: "文字提取"
        }

        // 设置沉浸式状态栏
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()

        // The screen gets plain copies of the strings, not state, so changing the fields later
        // would not recompose it. The back arrow in the top bar ends the activity through finish.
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

/**
 * These colours are shared by the composables below. TextDark is used for the title, the back icon
 * and the card labels, and at 80% alpha for the card body text.
 */
private val BackgroundColor = Color(0xFFEDF6FF)
private val TextDark = Color(0xFF1E1E1E)

/**
 * Full screen: a background image under a Scaffold with the top bar and a scrolling column of
 * two TextCards.
 */
@Composable
fun ContrastTranslationScreen(
    title: String = "文字提取",
    sourceText: String = "",
    translatedText: String = "",
    onBackClick: () -> Unit = {}
) {
    // The context is read here, during composition, because the card click lambdas run later
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFFFFFFF))
    ) {
        // The image is drawn first so it sits behind the Scaffold. Crop fills the whole screen and
        // trims any overflow instead of leaving bars.
        Image(
            painter = painterResource(id = R.mipmap.ic_style_bg),
            contentDescription = "全屏图片",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The transparent container lets the background image show through. Only the top inset
        // from paddingValues is applied, so the scrolling column runs down to the bottom edge.
        Scaffold(
            topBar = { ContrastTopBar(title = title, onBackClick = onBackClick) },
            containerColor = Color.Transparent
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                // Each card passes its own text and label, so the detail screen shows exactly what
                // that card holds. The source card opens with the label 原文 and the translation
                // card with 译文.
                TextCard(label = "原文", text = sourceText, onFullScreenClick = {
                    TextDetailTranslationActivity.start(context, sourceText, "原文")
                })
                Spacer(modifier = Modifier.height(20.dp))
                TextCard(label = "译文", text = translatedText, onFullScreenClick = {
                    TextDetailTranslationActivity.start(context, translatedText, "译文")
                })
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

/**
 * Top bar with a back button at the start edge and the title centred.
 */
@Composable
fun ContrastTopBar(title: String, onBackClick: () -> Unit) {
    // statusBarsPadding comes before height, so the bar is the status bar inset plus 56 dp. The
    // content starts below the status bar even though the activity is drawn full screen.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(56.dp)
    ) {
        // The 12 dp padding comes after clickable, so it counts as part of the tap target. For the
        // 22 dp icon that makes 12 + 22 + 12 = 46 dp square. indication = null turns off the
        // ripple.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onBackClick
                )
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "返回",
                modifier = Modifier.size(22.dp),
                tint = TextDark
            )
        }
        // The title is centred on the full bar width, independent of the back button's position.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = TextDark,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Fixed-height card showing a label, the text in a scrollable area, and a full-screen icon that
 * calls onFullScreenClick.
 */
@Composable
fun TextCard(label: String, text: String, onFullScreenClick: () -> Unit) {
    // Order matters in this chain. Horizontal padding first insets the card 20 dp from each screen
    // edge. The shadow uses clip = false so it is not cut off. Then clip and background fill the
    // rounded shape, and the border is drawn on top.
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(236.dp)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(10.dp),
                clip = false,
                ambientColor = Color.Black.copy(alpha = 0.15f),
                spotColor = Color.Black.copy(alpha = 0.15f)
            )
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .border(1.dp, Color(0xFF7998F8), RoundedCornerShape(10.dp))
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = label,
                modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                color = TextDark,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            // weight(1f) gives this box the height left over from the fixed 236 dp after the label
            // and the icon row. Long text therefore scrolls inside the card instead of making the
            // card taller.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = text,
                    color = TextDark.copy(alpha = 0.8f),
                    fontSize = 14.sp,
                    lineHeight = 22.sp
                )
            }
            // Placed after the text box in the column, aligned to the end, with 16 dp padding on
            // the end and bottom. No padding follows the clickable, so the touch area is just the
            // 20 dp icon.
            Box(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 16.dp, bottom = 16.dp)
                    .size(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onFullScreenClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Coil takes the mipmap resource id as its model. The 20 dp size matches the
                // parent box, so the image fills the whole touch area.
                AsyncImage(
                    model = R.mipmap.ic_trans_full_screen,
                    contentDescription = "全屏",
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * Renders the screen with fixed sample strings, the default title and a back action that does
 * nothing.
 */
@Composable
fun ContrastTranslationPreview() {
    ContrastTranslationScreen(
        sourceText = "这是原文内容示例，用于展示原文文本的显示效果。",
        translatedText = "This is an example of translated content, used to demonstrate the display effect of translated text."
    )
}
