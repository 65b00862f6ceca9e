/*
 * Shows a translation result in one of two modes picked by an Intent extra: a single scrollable
 * text card with a copy button, or a source and translated pair where each side can be read aloud
 * and copied. The companion start functions write the extras, onCreate reads them back into fields
 * that fall back to their initial values, and setContent picks the Compose screen by mode. In pair
 * mode TranslationDetailScreen owns one playing flag per side and hands both to playSourceVoice or
 * playTranslatedVoice, which stop AudioMgr, clear the other flag and set their own. onDestroy
 * releases AudioMgr.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.bc.translation.audio.AudioMgr
import com.tools.box.R

/**
 * 翻译详情页面
 * 展示原文和译文的翻译结果
 *
 * 支持两种模式：
 * - MODE_DUAL: 双语对照模式（默认）
 * - MODE_SINGLE: 单内容模式
 */
class TextDetailTranslationActivity : ComponentActivity() {

    /**
     * The extra keys are private, so an Intent for this screen is only built correctly through the
     * two start functions below; any new key must be written there and also read in onCreate.
     */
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
            // Single mode sends only the text and title; the pair-mode fields keep their initial
            // values but are not shown in this mode.
            val intent = Intent(context, TextDetailTranslationActivity::class.java).apply {
                putExtra(EXTRA_MODE, MODE_SINGLE)
                putExtra(EXTRA_SINGLE_TEXT, text)
                putExtra(EXTRA_TITLE, title)
            }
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
            // Null speak URLs are still put as extras; onCreate reads them back as null, and a
            // later speak tap then only shows the no-voice toast.
            val intent = Intent(context, TextDetailTranslationActivity::class.java).apply {
                putExtra(EXTRA_MODE, MODE_DUAL)
                putExtra(EXTRA_SOURCE_TEXT, sourceText)
                putExtra(EXTRA_TRANSLATED_TEXT, translatedText)
                putExtra(EXTRA_SOURCE_LANGUAGE, sourceLanguage)
                putExtra(EXTRA_TARGET_LANGUAGE, targetLanguage)
                putExtra(EXTRA_SOURCE_SPEAK_URL, sourceSpeakUrl)
                putExtra(EXTRA_TRANSLATED_SPEAK_URL, translatedSpeakUrl)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read from the Intent in onCreate before setContent; an Intent without a mode extra gets
     * MODE_DUAL.
     */
    private var mode: Int = MODE_DUAL

    // 双语模式参数
    private var sourceText: String = "一份耕耘，一份收获。"
    /**
     * The initial values of these pair-mode fields are the fallbacks for missing extras, so
     * opening the activity with no extras shows this sample pair.
     */
    private var translatedText: String = "No pains, no gains."
    private var sourceLanguage: String = "中文"
    private var targetLanguage: String = "英语"
    private var sourceSpeakUrl: String? = null
    private var translatedSpeakUrl: String? = null

    // 单内容模式参数
    private var singleText: String = ""
    /**
     * Empty only until onCreate; in single mode a missing title extra becomes the fixed default
     * title set there.
     */
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取传入的参数
        intent?.let {
            // Any value other than MODE_SINGLE, for example 5, takes the pair branch below, so
            // unknown modes fall back to the pair screen.
            mode = it.getIntExtra(EXTRA_MODE, MODE_DUAL)
            if (mode == MODE_SINGLE) {
                singleText = it.getStringExtra(EXTRA_SINGLE_TEXT) ?: ""
                title = it.getStringExtra(EXTRA_TITLE) ?: "原文"
            } else {
                // The elvis keeps the field's initial value when an extra is absent; the pair-mode
                // start always passes non-null strings, so there it always overwrites, while a
                // bare Intent keeps the sample text.
                sourceText = it.getStringExtra(EXTRA_SOURCE_TEXT) ?: sourceText
                translatedText = it.getStringExtra(EXTRA_TRANSLATED_TEXT) ?: translatedText
                sourceLanguage = it.getStringExtra(EXTRA_SOURCE_LANGUAGE) ?: sourceLanguage
                targetLanguage = it.getStringExtra(EXTRA_TARGET_LANGUAGE) ?: targetLanguage
                // Speak URLs have no fallback: an absent extra stays null, which the play
                // functions treat the same as an empty string.
                sourceSpeakUrl = it.getStringExtra(EXTRA_SOURCE_SPEAK_URL)
                translatedSpeakUrl = it.getStringExtra(EXTRA_TRANSLATED_SPEAK_URL)
            }
        }

        // 配置状态栏
        ImmersionBar.with(this)
            .fullScreen(true).statusBarDarkFont(true).init()

        // The fields are plain vars read once while composing, not Compose state, so changing them
        // after this call would not redraw the screen.
        setContent {
            if (mode == MODE_SINGLE) {
                SingleTextDetailScreen(
                    title = title,
                    text = singleText,
                    onBackClick = { finish() }
                )
            } else {
                // Back and new translation both just finish the activity, returning to whatever
                // screen started it.
                TranslationDetailScreen(
                    sourceText = sourceText,
                    translatedText = translatedText,
                    sourceSpeakUrl = sourceSpeakUrl,
                    translatedSpeakUrl = translatedSpeakUrl,
                    onBackClick = { finish() },
                    onNewTranslationClick = { finish() }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing else in this file releases the player that playSourceVoice and
        // playTranslatedVoice start, so leaving this screen relies on this call.
        AudioMgr.release()
    }
}

/**
 * These colors are file-private; PrimaryBlue is only used for the playback spinner, and TextDark
 * for texts and icons.
 */
private val PrimaryBlue = Color(0xFF15B0FC)

private val BackgroundColor = Color(0xFFEDF6FF)

private val TextDark = Color(0xFF424242)

/**
 * Uses every default parameter, so it renders the sample pair with no speak URLs.
 */
@Preview
@Composable
fun TranslationDetailPreview() {
    TranslationDetailScreen()
}

@Preview
@Composable
fun SingleTextDetailPreview() {
    SingleTextDetailScreen(
        title = "原文",
        text = "这是一段示例文本，用于展示单文本详情界面的效果。"
    )
}

/**
 * 单内容详情页：标题栏、可滚动的文本卡片和复制按钮
 */
@Composable
fun SingleTextDetailScreen(
    title: String = "原文",
    text: String = "",
    onBackClick: () -> Unit = {}
) {
    // Context and clipboard are read during composition because the click lambda below runs
    // outside composition and cannot read CompositionLocals.
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFFFFFFF))
    ) {
        // Drawn before the Scaffold so the Scaffold's transparent container lets this full-screen
        // image show behind the top bar and card.
        Image(
            painter = painterResource(id = R.mipmap.ic_style_bg),
            contentDescription = "全屏图片",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The Scaffold's top and bottom padding is applied to the card box, so the card starts
        // below the 56dp bar plus the status bar inset.
        Scaffold(
            topBar = { SingleTextTopBar(title = title, onBackClick = onBackClick) },
            containerColor = Color.Transparent
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding())
            ) {
                // 带阴影和边框的白色卡片，包含文本和复制按钮
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(20.dp)
                        .shadow(4.dp, RoundedCornerShape(10.dp))
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.White)
                        .border(1.dp, Color(0xFF7998F8), RoundedCornerShape(10.dp))
                ) {
                    // The card's modifiers apply shadow and clip before background and border, so
                    // the white fill and the 1dp border both follow the 10dp rounded corners.
                    Spacer(modifier = Modifier.height(20.dp))
                    // 可滚动文本区域
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Inside a box with weight(1f) and verticalScroll, long text scrolls
                        // within the card's leftover height instead of pushing the copy row off
                        // screen.
                        Text(
                            text = text,
                            color = TextDark,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 34.sp
                        )
                    }
                    // Laid out after the weighted text box, this row keeps its own height and
                    // stays at the card's bottom, with the copy icon at the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 30.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // indication = null removes the ripple; the remembered interaction source
                        // keeps one instance across recompositions.
                        AsyncImage(
                            model = R.mipmap.ic_trans_copy,
                            contentDescription = "复制",
                            modifier = Modifier
                                .size(22.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // Copies the whole text passed in, not only the part scrolled
                                    // into view.
                                    clipboardManager.setText(AnnotatedString(text))
                                    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
                                },
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
        }
    }
}

/**
 * 56dp 标题栏：返回按钮和标题
 */
@Composable
fun SingleTextTopBar(title: String, onBackClick: () -> Unit) {
    // statusBarsPadding comes before height, so the bar is the status bar inset plus 56dp and its
    // row sits below any status bar that the content is drawn under.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(56.dp)
    ) {
        // The padding order sets the tap area: the 8dp start margin lies outside the click and the
        // 12dp lies inside it, so the target is 22 + 2 × 12 = 46dp square.
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterStart)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onBackClick
                )
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "返回",
                modifier = Modifier.size(22.dp),
                tint = TextDark
            )
        }
        // Centered on the whole bar width, independent of the back button's width.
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
 * 与 SingleTextTopBar 相同的标题栏，没有标题
 */
@Composable
fun TranslationTopBar(onBackClick: () -> Unit) {
    // Same inset and 56dp height as SingleTextTopBar, so the content of both screens starts at the
    // same offset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(56.dp)
    ) {
        // Same 8dp outer and 12dp inner padding, giving a 46dp tap target around the 22dp arrow.
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterStart)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onBackClick
                )
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "返回",
                modifier = Modifier.size(22.dp),
                tint = TextDark
            )
        }
    }
}

/**
 * 一段文本卡片：文本、朗读按钮（播放时显示进度）和复制按钮
 */
@Composable
fun TranslationSection(
    text: String,
    isPlaying: Boolean = false,
    onSpeakClick: () -> Unit,
    onCopyClick: () -> Unit,
    showDivider: Boolean
) {
    // The outer 20dp padding comes before shadow and background, so it is a margin around the
    // card; the 10dp/16dp padding after background is space inside the white card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .shadow(4.dp, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .padding(horizontal = 10.dp, vertical = 16.dp)
    ) {
        Text(
            text = text,
            color = TextDark,
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 34.sp
        )
        Spacer(modifier = Modifier.height(30.dp))
        // SpaceBetween puts the speak control at the start and the copy icon at the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 播放中禁用朗读按钮
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !isPlaying
                    ) { onSpeakClick() },
                contentAlignment = Alignment.Center
            ) {
                // While playing, a 24dp spinner replaces the 30dp speak icon inside the same 30dp
                // box, so the row does not shift.
                if (isPlaying) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = PrimaryBlue,
                        strokeWidth = 2.dp
                    )
                } else {
                    AsyncImage(
                        model = R.mipmap.ic_trans_tts,
                        contentDescription = "朗读",
                        modifier = Modifier.size(30.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            // Copy stays enabled during playback; only the speak control depends on isPlaying.
            AsyncImage(
                model = R.mipmap.ic_trans_copy,
                contentDescription = "复制",
                modifier = Modifier
                    .size(22.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onCopyClick() },
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * 双语对照页：原文和译文两段，各自可朗读和复制，底部"新建翻译"
 */
@Composable
fun TranslationDetailScreen(
    sourceText: String = "一份耕耘，一份收获。",
    translatedText: String = "No pains, no gains.",
    sourceSpeakUrl: String? = null,
    translatedSpeakUrl: String? = null,
    onBackClick: () -> Unit = {},
    onNewTranslationClick: () -> Unit = {}
) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // 原文和译文的播放状态
    val sourcePlayingState = remember { mutableStateOf(false) }
    // Both flags are created with remember, so they survive recomposition but not recreation of
    // the activity, and each section reads only its own flag.
    val translatedPlayingState = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFFFFFFF))
    ) {
        Image(
            painter = painterResource(id = R.mipmap.ic_style_bg),
            contentDescription = "全屏图片",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Scaffold(
            topBar = { TranslationTopBar(onBackClick = onBackClick) },
            containerColor = Color.Transparent
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // Each play function takes the other side's flag first and its own second, so
                    // the two sections pass the same pair of states in opposite order.
                    TranslationSection(
                        text = sourceText,
                        isPlaying = sourcePlayingState.value,
                        onSpeakClick = {
                            playSourceVoice(sourceSpeakUrl, context, translatedPlayingState, sourcePlayingState)
                        },
                        onCopyClick = {
                            clipboardManager.setText(AnnotatedString(sourceText))
                            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
                        },
                        showDivider = true
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // With the flags reversed, playTranslatedVoice clears the source flag and sets
                    // this section's flag.
                    TranslationSection(
                        text = translatedText,
                        isPlaying = translatedPlayingState.value,
                        onSpeakClick = {
                            playTranslatedVoice(translatedSpeakUrl, context, sourcePlayingState, translatedPlayingState)
                        },
                        onCopyClick = {
                            clipboardManager.setText(AnnotatedString(translatedText))
                            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
                        },
                        showDivider = false
                    )
                    // The weighted spacer takes the leftover height, pushing the new-translation
                    // text to the bottom, 91dp above the column's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // 新建翻译按钮
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 91.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // A tap only calls onNewTranslationClick; in the activity that finishes
                        // the screen.
                        Text(
                            text = "新建翻译",
                            modifier = Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onNewTranslationClick() },
                            color = Color(0xFF7998F8),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            }
        }
    }
}

/**
 * 播放原文语音：先停止当前播放，清除译文的播放状态，再标记原文播放中
 */
internal fun playSourceVoice(
    speakUrl: String?,
    context: Context,
    translatedPlayingState: MutableState<Boolean>,
    sourcePlayingState: MutableState<Boolean>
) {
    // A null or empty URL shows the no-voice toast and returns before stopPlay, so playback on the
    // other side keeps going and no flag changes.
    if (speakUrl.isNullOrEmpty()) {
        Toast.makeText(context, "暂无语音", Toast.LENGTH_SHORT).show()
        return
    }
    // Stopping first means only one clip plays; the flags switch before startPlayVoice, so the
    // spinner shows at once, before playback begins.
    AudioMgr.stopPlay()
    translatedPlayingState.value = false
    sourcePlayingState.value = true
    // Only onError and onPlayOver clear the flag; onSuccess does nothing, so the spinner and the
    // disabled speak button stay until playback ends or fails.
    AudioMgr.startPlayVoice(speakUrl, object : AudioMgr.PlayCallback {
        override fun onError(errorMsg: String) {
            // errorMsg is not shown; the user sees a fixed failure toast.
            sourcePlayingState.value = false
            Toast.makeText(context, "播放失败", Toast.LENGTH_SHORT).show()
        }

        override fun onPlayOver() {
            sourcePlayingState.value = false
        }

        override fun onSuccess() {
        }
    })
}

/**
 * 播放译文语音：与 playSourceVoice 相同，角色互换
 */
internal fun playTranslatedVoice(
    speakUrl: String?,
    context: Context,
    sourcePlayingState: MutableState<Boolean>,
    translatedPlayingState: MutableState<Boolean>
) {
    // Same early return as playSourceVoice: without a URL, the source side's playback and both
    // flags are left as they are.
    if (speakUrl.isNullOrEmpty()) {
        Toast.makeText(context, "暂无语音", Toast.LENGTH_SHORT).show()
        return
    }
    // Mirror of the source case: after stopping, the source flag is cleared and this side's flag
    // is set, so at most one spinner shows.
    AudioMgr.stopPlay()
    sourcePlayingState.value = false
    translatedPlayingState.value = true
    AudioMgr.startPlayVoice(speakUrl, object : AudioMgr.PlayCallback {
        override fun onError(errorMsg: String) {
            translatedPlayingState.value = false
            Toast.makeText(context, "播放失败", Toast.LENGTH_SHORT).show()
        }

        override fun onPlayOver() {
            // Clears only this side's flag, so a late call from this callback never touches the
            // source side.
            translatedPlayingState.value = false
        }

        override fun onSuccess() {
        }
    })
}
