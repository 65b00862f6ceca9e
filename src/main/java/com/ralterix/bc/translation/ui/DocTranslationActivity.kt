/*
 * Hosts the document translation flow as a Compose screen whose content is driven by the view
 * model's uiState. On every resume it asks the view model to reload languages and check the daily
 * quota. Picking a file goes through requestStoragePermission, which either opens the system
 * picker directly or first obtains storage permission, and the chosen Uri is handed to the view
 * model. The page shown follows uiState.pageState: Upload offers the upload button, Preview shows
 * the file card with quota and a start button, and Translating reuses the preview under a blocking
 * overlay. Error messages from uiState appear once as a toast and are then cleared.
 */
package com.ralterix.bc.translation.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.tools.box.R
import com.ralterix.bc.translation.network.DocPageState
import com.ralterix.bc.translation.viewmodel.DocTranslationViewModel

/**
 * The composables are member functions so they can reach viewModel, finish() and
 * requestStoragePermission directly; all screen state is read from viewModel.uiState rather than
 * held here.
 */
class DocTranslationActivity : AppCompatActivity() {

    /**
     * Resolved on first access, which comes from composition in onCreate or from a picker result.
     * ViewModelProvider hands back the same instance for this activity across configuration
     * changes, so uiState survives a rotation.
     */
    internal val viewModel: DocTranslationViewModel by lazy {
        ViewModelProvider(this).get(DocTranslationViewModel::class.java)
    }

    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * activity reaches STARTED as the result API requires. The Uri is null when the user backs out
     * of the picker, and in that case nothing changes.
     */
    private val filePickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // The activity itself is passed as the context for reading the selected file.
                viewModel.onFileSelected(this, uri)
            }
        }

    companion object {
        /**
         * Opens the screen from any Context; callers need nothing beyond the context.
         */
        fun start(context: Context) {
            val starter = Intent(context, DocTranslationActivity::class.java)
            // An Application context has no task of its own to start into, so the new-task flag is
            // added only in that case.
            if (context is Application) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
    }

    private fun openFilePicker() {
        filePickerLauncher.launch("*/*")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen mode draws content behind the status bar with dark icons, which is why
        // TopAppBar pads itself by the status bar inset.
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()

        setContent {
            DocTranslationScreen()
        }
    }

    /**
     * Runs on first show and again whenever the activity returns to the foreground, for example
     * after the picker or a settings screen closes, so languages and the remaining quota are
     * refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reloadLanguages()
        viewModel.checkQuota()
    }

    @Preview(showBackground = true)
    @Composable
    fun DefaultPreview() {
        DocTranslationScreen()
    }

    /**
     * Single entry point for both the first upload and a re-upload; it ends in openFilePicker only
     * when the picker may be shown.
     */
    fun requestStoragePermission() {
        // From Android 10 on, the system picker needs no storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            openFilePicker()
            return
        }
        // Below Android 10 both storage permissions are requested together. A rationale dialog is
        // shown before asking, and permanently denied permissions lead to a dialog pointing to
        // system settings.
        PermissionX.init(this)
            .permissions(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "为了选择文档进行翻译并保存翻译结果，我们需要获取您的存储权限",
                    "好的",
                    "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要在\"设置\"中手动授予必要的权限", "好的", "取消")
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    // Opened only when every requested permission was granted; a partial grant
                    // goes to the else branch.
                    openFilePicker()
                } else {
                    // The denied permission names are listed in the toast, and the page stays in
                    // its current state.
                    Toast.makeText(this, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
                }
            }
    }

    /**
     * Root composable, recomposed whenever uiState emits. Layering inside the Box is fixed by
     * order: a white fill, the stretched background image, the Scaffold with the page, and last
     * the loading overlay so it draws on top.
     */
    @Composable
    fun DocTranslationScreen() {
        val context = LocalContext.current
        val uiState by viewModel.uiState.collectAsState()

        // Keyed on the message, so the effect reruns only when the message changes. Clearing sets
        // it back to null, which reruns the effect with nothing to show. A later identical message
        // therefore still produces a new toast, because it differs from the null in between.
        LaunchedEffect(uiState.errorMessage) {
            uiState.errorMessage?.let { message ->
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                viewModel.clearError()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFFFFFFF))
        ) {
            // FillBounds stretches the image to the full screen without keeping its aspect ratio.
            Image(
                painter = painterResource(id = R.mipmap.ic_style_bg),
                contentDescription = "全屏图片",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            // A transparent container lets the background image show through; only the top inset
            // from the Scaffold is applied to the page.
            Scaffold(
                topBar = { TopAppBar() },
                containerColor = Color.Transparent
            ) { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = paddingValues.calculateTopPadding())
                ) {
                    // Any page state other than these three renders nothing below the top bar.
                    when (uiState.pageState) {
                        DocPageState.Upload -> {
                            UploadPage(
                                fromLanguage = uiState.fromLanguage,
                                toLanguage = uiState.toLanguage,
                                onSourceLanguageClick = {},
                                onTargetLanguageClick = {},
                                onUploadClick = { requestStoragePermission() }
                            )
                        }
                        DocPageState.Preview -> {
                            // The start action passes the application context, which outlives this
                            // activity, so work it starts is not tied to this activity instance.
                            PreviewPage(
                                fromLanguage = uiState.fromLanguage,
                                toLanguage = uiState.toLanguage,
                                fileName = uiState.fileName,
                                canUseToday = uiState.canUseToday,
                                dailyLimit = uiState.dailyLimit,
                                remainingCount = uiState.remainingCount,
                                onSourceLanguageClick = {},
                                onTargetLanguageClick = {},
                                onReselectClick = { requestStoragePermission() },
                                onStartTranslateClick = { viewModel.startTranslation(context.applicationContext) }
                            )
                        }
                        // Reusing PreviewPage keeps the file card and quota lines visible beneath
                        // the overlay while translation runs.
                        DocPageState.Translating -> {
                            // While translating, every action on the page is inert
                            PreviewPage(
                                fromLanguage = uiState.fromLanguage,
                                toLanguage = uiState.toLanguage,
                                fileName = uiState.fileName,
                                canUseToday = uiState.canUseToday,
                                dailyLimit = uiState.dailyLimit,
                                remainingCount = uiState.remainingCount,
                                onSourceLanguageClick = {},
                                onTargetLanguageClick = {},
                                onReselectClick = {},
                                onStartTranslateClick = {}
                            )
                        }
                        else -> {}
                    }
                }
            }

            // Visible exactly while pageState is Translating, and it fades in and out as the state
            // changes.
            AnimatedVisibility(
                visible = uiState.pageState == DocPageState.Translating,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                LoadingOverlay()
            }
        }
    }

    @Composable
    fun TopAppBar() {
        // statusBarsPadding sits outside height(50.dp), so the bar's total height is the status
        // bar inset plus 50dp. That total is what the Scaffold reports as top padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(50.dp)
        ) {
            // The outer 18dp start padding is not tappable. The inner 12dp padding sits inside
            // clickable, so the touch target is 18 + 2×12 = 42dp square, with no ripple.
            Box(
                modifier = Modifier
                    .padding(start = 18.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { finish() }
                    .padding(12.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "返回",
                    modifier = Modifier.size(18.dp),
                    tint = Color(0xFF1E1E1E)
                )
            }
            // The title spans the full width and is centred across the whole bar, not in the space
            // right of the back button.
            Text(
                text = "文档翻译",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = Color(0xFF1E1E1E),
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    fun UploadPage(
        fromLanguage: String,
        toLanguage: String,
        onSourceLanguageClick: () -> Unit,
        onTargetLanguageClick: () -> Unit,
        onUploadClick: () -> Unit
    ) {
        // The fixed spacers, icon and button add up to 27 + 160 + 138 + 38 + 28 + 42 + 100 = 533dp
        // before the selector and caption, so the column scrolls on short screens instead of
        // clipping.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(27.dp))
            LanguageSelector(
                sourceLanguage = fromLanguage,
                targetLanguage = toLanguage,
                onSourceLanguageClick = onSourceLanguageClick,
                onTargetLanguageClick = onTargetLanguageClick
            )

            Spacer(modifier = Modifier.height(160.dp))

            Image(
                painter = painterResource(id = R.mipmap.ic_trans_doc),
                contentDescription = "文档图标",
                modifier = Modifier.size(138.dp)
            )

            Spacer(modifier = Modifier.height(38.dp))

            // The format and size hint is static text.
            Text(
                text = "支持pdf/doc/docx格式≤10MB",
                modifier = Modifier.padding(horizontal = 20.dp),
                color = Color(0xFF6D6D6D),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(28.dp))

            UploadButton(onClick = onUploadClick)

            Spacer(modifier = Modifier.height(100.dp))
        }
    }

    @Composable
    fun PreviewPage(
        fromLanguage: String,
        toLanguage: String,
        fileName: String,
        canUseToday: Boolean,
        dailyLimit: Int,
        remainingCount: Int,
        onSourceLanguageClick: () -> Unit,
        onTargetLanguageClick: () -> Unit,
        onReselectClick: () -> Unit,
        onStartTranslateClick: () -> Unit
    ) {
        // Scrolls for the same reason as UploadPage; the 390dp card alone takes most of a typical
        // screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(27.dp))

            LanguageSelector(
                sourceLanguage = fromLanguage,
                targetLanguage = toLanguage,
                onSourceLanguageClick = onSourceLanguageClick,
                onTargetLanguageClick = onTargetLanguageClick
            )

            Spacer(modifier = Modifier.height(36.dp))

            FilePreviewCard(
                fileName = fileName,
                onReselectClick = onReselectClick
            )

            Spacer(modifier = Modifier.height(38.dp))

            // Both quota lines show the view model's numbers as given, with no check that
            // remainingCount stays within dailyLimit.
            Text(
                text = "可免费使用${dailyLimit}次/日",
                color = Color(0xFF1E1E1E),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 17.sp
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = "今日剩余${remainingCount}次",
                color = Color(0xFF999999),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 17.sp
            )

            Spacer(modifier = Modifier.height(16.dp))

            // canUseToday is the only thing that greys out the button and disables its click
            // handling.
            StartTranslateButton(
                enabled = canUseToday,
                onClick = onStartTranslateClick
            )

            Spacer(modifier = Modifier.height(100.dp))
        }
    }

    @Composable
    fun LanguageSelector(
        sourceLanguage: String,
        targetLanguage: String,
        onSourceLanguageClick: () -> Unit,
        onTargetLanguageClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Language names sit centred with the arrow between them; each name is tappable without a
        // ripple and forwards to its own callback.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = sourceLanguage,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onSourceLanguageClick() },
                color = Color(0xFF1E1E1E),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.width(22.dp))

            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = "箭头",
                modifier = Modifier.size(22.dp),
                tint = Color(0xFF15B0FC)
            )

            Spacer(modifier = Modifier.width(24.dp))

            Text(
                text = targetLanguage,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onTargetLanguageClick() },
                color = Color(0xFF1E1E1E),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    fun FilePreviewCard(
        fileName: String,
        onReselectClick: () -> Unit
    ) {
        // Modifier order matters here: the 20dp side padding sits outside the shadow, and clip
        // comes before background and border, so the white fill and 1dp outline both follow the
        // 20dp rounded corners.
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .height(390.dp)
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(20.dp),
                    ambientColor = Color.Black.copy(alpha = 0.15f),
                    spotColor = Color.Black.copy(alpha = 0.15f)
                )
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
                .border(
                    width = 1.dp,
                    color = Color(0xFF35C3A1),
                    shape = RoundedCornerShape(20.dp)
                )
        ) {
            // The Column only declares fillMaxWidth. Because it has a weighted child inside a box
            // with a fixed 390dp height, it still takes the full 390dp, so the weight has space to
            // fill.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Leaves the top 260dp of the card empty above the file name.
                Spacer(modifier = Modifier.height(260.dp))

                // Long file names stay on one line and end with an ellipsis instead of pushing the
                // re-upload row down.
                Text(
                    text = fileName,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = Color(0xFF1E1E1E),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Takes whatever is left of 390dp after the 260dp spacer, the name line and the
                // re-upload row, which pins the row to the bottom edge.
                Spacer(modifier = Modifier.weight(1f))

                // The bottom padding comes after clickable, so the 20dp gap below the icon and
                // label is part of the tap area.
                Row(
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onReselectClick() }
                        .padding(bottom = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Refresh,
                        contentDescription = "刷新",
                        modifier = Modifier.size(18.dp),
                        tint = Color(0xFF1E1E1E)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = "重新上传",
                        color = Color(0xFF1E1E1E),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }

    @Composable
    fun UploadButton(
        onClick: () -> Unit
    ) {
        // Always enabled. Clipping before background and clickable keeps both the colour and the
        // tap area within the rounded 196×42dp shape.
        Box(
            modifier = Modifier
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(10.dp),
                    ambientColor = Color.Black.copy(alpha = 0.15f),
                    spotColor = Color.Black.copy(alpha = 0.15f)
                )
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFF7998F8))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() }
                .width(196.dp)
                .height(42.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "上传文档",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    fun StartTranslateButton(
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        // Mirrors UploadButton, except that its colour and its click handling both follow the
        // enabled flag.
        Box(
            modifier = Modifier
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(10.dp),
                    ambientColor = Color.Black.copy(alpha = 0.15f),
                    spotColor = Color.Black.copy(alpha = 0.15f)
                )
                .clip(RoundedCornerShape(10.dp))
                .background(if (enabled) Color(0xFF7998F8) else Color(0xFFCCCCCC))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled
                ) { onClick() }
                .width(196.dp)
                .height(42.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "开始翻译",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    fun LoadingOverlay() {
        // A half-transparent black scrim that fills the whole screen, including the area behind
        // the top bar, because it is drawn outside the Scaffold.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                // Swallows taps so the page below cannot be used while translating
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {},
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(48.dp),
                    color = Color.White
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "翻译中...",
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        }
    }
}
