/*
 * Shows a full-screen camera page built in Compose: while camera permission is held, a camera
 * preview fills a black background, with a top bar, a source and target language row, and album
 * and shutter controls drawn over it. takePhoto writes a JPEG into the app's external files
 * directory through imageCapture, which stays null until the preview binding sets it. The OCR view
 * model's uiState supplies the language labels and the loading flag and drives the effects that
 * react to errors and translation results. Language changes reach that view model through
 * reloadLanguages, called after a swap and on every resume.
 */
package com.ralterix.bc.translation.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.ralterix.bc.translation.viewmodel.LangSwitchViewModel
import com.ralterix.bc.translation.viewmodel.OcrTranslationViewModel
import java.io.File

/**
 * 拍照翻译页面
 * 相机预览 + 拍照 / 相册选图 → OCR 翻译 → 双语对照页
 */
class PhotoTranslationActivity : ComponentActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PhotoTranslationActivity::class.java))
        }
    }

    val viewModel: OcrTranslationViewModel by viewModels()
    private val langSwitchViewModel: LangSwitchViewModel by viewModels()

    /**
     * 由相机预览绑定时设置，拍照时使用
     */
    var imageCapture: ImageCapture? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The swap lambda calls reloadLanguages after swapLanguages, so the OCR view model
            // reloads once the swap has been made.
            PhotoTranslationScreen(
                onTakePhoto = activityTakePhotoAction(this),
                onBackClick = finishAction(this),
                onSwapLanguages = {
                    langSwitchViewModel.swapLanguages()
                    viewModel.reloadLanguages()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // 从语言选择页返回时刷新语言
        viewModel.reloadLanguages()
    }

    /**
     * 拍照，照片写入应用私有目录后交给 TakePhotoCallback
     */
    fun takePhoto() {
        // Until the preview binding has stored an ImageCapture, a shutter tap returns here and
        // nothing is captured.
        val capture = imageCapture ?: return
        // The file is named after the current time in milliseconds with a .jpg suffix, inside the
        // directory returned by getExternalFilesDir(null).
        val photoFile = File(getExternalFilesDir(null), "${System.currentTimeMillis()}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The main executor runs TakePhotoCallback on the UI thread; the callback gets the same
        // File the output options point at, plus this activity.
        capture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), TakePhotoCallback(photoFile, this))
    }

    @Composable
    fun PhotoTranslationScreen(
        onTakePhoto: () -> Unit,
        onBackClick: () -> Unit,
        onSwapLanguages: () -> Unit
    ) {
        val context = LocalContext.current
        val uiState = viewModel.uiState.collectAsState()
        // 0 marks the source-language tab and 1 the target-language tab, matching the selected
        // checks on the two LanguageTab calls; the same state is handed to the gallery result
        // handler.
        val selectedTab = remember { mutableIntStateOf(0) }
        // Read from the system once, when first composed; after that it changes only through this
        // state object, which is handed to the permission handlers.
        val hasCameraPermission = remember {
            mutableStateOf(
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            )
        }
        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            cameraPermissionResultHandler(hasCameraPermission)
        )
        val galleryLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.GetContent(),
            galleryResultHandler(viewModel, context, selectedTab)
        )

        // Keyed on Unit, this runs once when the screen enters composition and receives both the
        // launcher and the current permission state.
        LaunchedEffect(Unit) {
            cameraPermissionRequest(permissionLauncher, hasCameraPermission)
        }
        // Restarts whenever errorMessage changes, as well as on first composition;
        // showErrorMessage receives the State object, not a snapshot, so it reads the current
        // state when it runs.
        LaunchedEffect(uiState.value.errorMessage) {
            showErrorMessage(uiState, context, viewModel)
        }
        // Same pattern keyed on translationResult, so each new result triggers
        // showTranslationResult with the latest state.
        LaunchedEffect(uiState.value.translationResult) {
            showTranslationResult(uiState, context, viewModel)
        }

        val onTabSelected = selectedTabSetter(selectedTab)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            // The preview is composed only while permission is held; when the flag turns true,
            // recomposition adds it.
            if (hasCameraPermission.value) {
                // AndroidView creates the view once through previewViewFactory and then runs the
                // update callback, here built by cameraPreviewBinder from the context and this
                // activity.
                AndroidView(
                    factory = previewViewFactory,
                    modifier = Modifier.fillMaxSize(),
                    update = cameraPreviewBinder(context, imageCaptureSetter(this@PhotoTranslationActivity), this@PhotoTranslationActivity)
                )
            }

            // 顶部栏
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "返回",
                    color = Color.White,
                    fontSize = 16.sp,
                    modifier = Modifier.clickable(onClick = onBackClick)
                )
                Text(
                    text = "拍照翻译",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(start = 16.dp)
                )
            }

            // 底部：语言栏 + 相册 / 拍照
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping a tab both selects it and runs its language-click action (see
                    // LanguageTab); its text is the current fromLanguage label.
                    LanguageTab(
                        text = uiState.value.fromLanguage,
                        selected = selectedTab.intValue == 0,
                        onSelect = FirstTabSelectAction(onTabSelected),
                        onLanguageClick = openLangSwitchSource(context)
                    )
                    Text(
                        text = "⇄",
                        color = Color.White,
                        fontSize = 20.sp,
                        modifier = Modifier.clickable(onClick = SwapLanguagesTabAction(onSwapLanguages))
                    )
                    LanguageTab(
                        text = uiState.value.toLanguage,
                        selected = selectedTab.intValue == 1,
                        onSelect = SecondTabSelectAction(onTabSelected),
                        onLanguageClick = openLangSwitchTarget(context)
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The album entry is wired to galleryLauncher, whose result goes to
                    // galleryResultHandler together with the view model, the context and the
                    // selected tab.
                    Text(
                        text = "相册",
                        color = Color.White,
                        fontSize = 16.sp,
                        modifier = Modifier.clickable(onClick = openGalleryAction(galleryLauncher))
                    )
                    // A 72 dp ring drawn as a 4 dp white circular border; the whole ring is the
                    // tap target for onTakePhoto.
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .border(4.dp, Color.White, CircleShape)
                            .clickable(onClick = takePhotoAction(onTakePhoto)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "拍照", color = Color.White, fontSize = 14.sp)
                    }
                    // An empty 32 dp slot as the third child, so SpaceEvenly spreads three
                    // children and the shutter is the middle one.
                    Spacer(modifier = Modifier.size(32.dp))
                }
            }

            // Declared last in the Box, the spinner draws above the preview and the controls while
            // isLoading is true.
            if (uiState.value.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White
                )
            }
        }
    }

    @Composable
    fun LanguageTab(text: String, selected: Boolean, onSelect: () -> Unit, onLanguageClick: () -> Unit) {
        Text(
            text = text,
            color = if (selected) Color.Black else Color.White,
            fontSize = 15.sp,
            modifier = Modifier
                .background(if (selected) Color.White else Color.Transparent, RoundedCornerShape(16.dp))
                .clickable {
                    // onSelect runs before onLanguageClick, so the tab's selection is updated
                    // before the language action starts.
                    onSelect()
                    onLanguageClick()
                }
                .padding(horizontal = 16.dp, vertical = 6.dp)
        )
    }
}
