/*
 * Hosts a Compose text translation screen inside a Fragment. onCreateView builds a ComposeView
 * that shows TextTranslationScreen, and that screen collects TranslationViewModel.uiState to show
 * the language pair, a loading overlay, and an input card whose button calls translate. Camera
 * entry points go through toPremiss, which requests the camera permission with XXPermissions and
 * records the result in two flags held by SharePreferenceUtils delegates. scanQrCode reads those
 * flags before it starts a zxing scan. The two feature cards start other activities directly from
 * their click handlers, and a companion object caches one fragment instance, which newInstance
 * returns and onDestroy clears.
 */
package com.ralterix.bc.translation.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImage
import com.ralrobex.pic_toolslibrary.CaptureScanActivity
import com.ralrobex.scanlibrary.R
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.ralrobex.scanlibrary.utils.SharePreferenceUtils
import com.google.zxing.integration.android.IntentIntegrator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tapadoo.alerter.Alerter
import com.ralterix.bc.camera.CameraWenDangActivity
import com.ralterix.bc.translation.model.TranslateData
import com.ralterix.bc.translation.viewmodel.LangSwitchViewModel
import com.ralterix.bc.translation.viewmodel.TranslationViewModel

/** 主题蓝色。 */
val ThemeBlue = Color(0xFF2D5AEE)

/** 输入字数上限。 */
private const val MAX_INPUT_LENGTH = 3000

/**
 * @ClassName: TextTranslationFragment
 * @Description: 文本翻译界面，提供文本输入、语言切换、翻译功能入口以及拍照翻译和相机存档跳转。
 */
class TextTranslationFragment : Fragment() {


    /**
     * Read and written through the SharePreferenceUtils delegate under its key, with default
     * false. Only toPremiss sets it to true, in its all-granted branch, and scanQrCode reads it to
     * decide whether to launch the scanner.
     */
    private var hasGetPermission: Boolean by SharePreferenceUtils("ISHASCAMERAPERMISS", false)
    /**
     * Set to true on any denial in toPremiss and when the scanQrCode dialog is cancelled. Nothing
     * shown here resets it to false, so scanQrCode's refusal branch also checks the live
     * permission state.
     */
    private var hasRefusePermission: Boolean by SharePreferenceUtils("isGetCameraPremiss", false)

    /** 文本翻译ViewModel。 */
    private val translationViewModel: TranslationViewModel by lazy {
        // Created on first access, which here is onResume, and scoped to this fragment through
        // ViewModelProvider(this).
        ViewModelProvider(this).get(TranslationViewModel::class.java)
    }

    /** 翻译成功回调。 */
    var onTranslateSuccess: ((TranslateData) -> Unit)? = null

    /**
     * Renders the full screen through TextTranslationScreen with its default view model lookup and
     * adds nothing else.
     */
    @Composable
    fun DefaultPreview() {
        TextTranslationScreen()
    }

    /**
     * 扫描二维码，校验相机权限后打开扫描界面。
     */
    private fun scanQrCode() {
        // A stored refusal is checked before the stored grant, so this path only shows the toast
        // while hasRefusePermission is true and the camera permission is not granted.
        if (hasRefusePermission && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // This branch only shows a toast. No permission request is made and no settings screen
            // is opened, so the user has to change the permission by hand.
            Toast.makeText(requireActivity(), "用户拒绝权限申请，请到设置里打开相关权限", Toast.LENGTH_SHORT).show()
        } else {
            // The stored grant flag, not the live permission state, decides the launch. The flag
            // is set only in toPremiss's all-granted branch.
            if (hasGetPermission) {
                // Configures a zxing scan limited to QR codes on camera id 0, with orientation
                // unlocked, a beep on success, the barcode image kept and CaptureScanActivity as
                // the capture screen. The integrator is built from the activity, so the scan
                // result is delivered to the activity rather than to this fragment.
                IntentIntegrator(requireActivity()).apply {
                    setDesiredBarcodeFormats("QR_CODE")
                    setPrompt("请对准二维码")
                    setCameraId(0)
                    setOrientationLocked(false)
                    setBeepEnabled(true)
                    setBarcodeImageEnabled(true)
                    setCaptureActivity(CaptureScanActivity::class.java)
                }.initiateScan()
            } else {
                // Without a stored grant, a red Alerter banner with a 60 000 ms duration explains
                // the camera use while the consent dialog is open. Both dialog callbacks hide the
                // banner.
                Alerter.create(requireActivity()).setTitle("隐私权限提示").setDuration(60 * 1000L).setText("为了更好的体验,即将进入的功能页面会直接调用相机展示扫描功能的页面，我们会您的相机权限，请允许我们访问您的相机").setBackgroundColorInt(android.graphics.Color.RED).show()
                QRCameraPremissDialog(requireActivity(), R.style.dialog).apply { show() }.setOnDialogClickListener(object : QRCameraPremissDialog.OnDialogClickListener {
                    override fun onAgree() {
                        Alerter.hide()
                        // Requests the permission and, once it is granted, calls scanQrCode again.
                        // By then hasGetPermission is true, so the second pass takes the launch
                        // branch instead of showing the dialog again.
                        toPremiss { scanQrCode() }
                    }

                    override fun onCancel() {
                        Alerter.hide()
                        // Stores the refusal, so the next scanQrCode call stops at the toast
                        // branch for as long as the camera permission stays ungranted.
                        hasRefusePermission = true
                        Toast.makeText(requireActivity(), "没有相机权限授权，无法使用！", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }
    }

    /**
     * 申请相机权限，全部授权后执行回调。
     */
    private fun toPremiss(onGranted: (() -> Unit)? = null) {
        // Requests only CAMERA, with this fragment as the host. The onGranted action is deferred
        // to the callback rather than run inline, so callers must pass the follow-up work as the
        // lambda.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>, permanentlyDenied: Boolean) {
                // Any denial, permanent or not, sets the refusal flag, and scanQrCode checks that
                // flag together with the live permission state.
                hasRefusePermission = true
                if (permanentlyDenied) {
                    Toast.makeText(requireActivity(), "被永久拒绝授权，请手动授予相机权限！", Toast.LENGTH_SHORT).show()
                    // For a permanent denial the system prompt no longer appears, so the app's
                    // permission settings page is opened with the denied list instead.
                    XXPermissions.startPermissionActivity(requireActivity(), permissions)
                } else {
                    Toast.makeText(requireActivity(), "没有相机授权，无法使用！", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // The flag and the caller's action run only when allGranted is true, so a partial
                // grant leaves both untouched. The refusal flag is not cleared here, even on a
                // full grant.
                if (allGranted) {
                    hasGetPermission = true
                    onGranted?.invoke()
                }
            }
        })
    }

    /**
     * 语言选择栏，显示源语言、目标语言及语言交换按钮。
     */
    @Composable
    fun LanguageSelectorBar(
        sourceLanguage: String,
        targetLanguage: String,
        onSwapLanguages: () -> Unit,
        onSourceLanguageClick: () -> Unit,
        onTargetLanguageClick: () -> Unit
    ) {
        // A 74dp theme-blue bar whose row uses SpaceBetween inside 16dp of horizontal padding. The
        // source pill sits at the left edge, the 26dp swap icon in the middle and the target pill
        // at the right.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(74.dp)
                .background(ThemeBlue),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // 源语言
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color.White)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The click is handled with indication set to null, so the pill shows
                            // no ripple. The swap icon and the target pill use the same pattern.
                            onSourceLanguageClick()
                        }
                        .width(96.dp)
                        .height(28.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The pill is fixed at 96dp wide. After the 4dp spacer and the 12dp icon,
                        // the name gets at most 80dp, and a longer language name does not widen
                        // the pill.
                        Text(
                            text = sourceLanguage,
                            color = Color(0xFF1E1E1E),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        AsyncImage(
                            model = com.tools.box.R.drawable.to1_3_2,
                            contentDescription = "下拉",
                            modifier = Modifier.size(12.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
                // 交换按钮
                Box(
                    modifier = Modifier
                        .size(26.dp)
                        .background(Color.Transparent)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Only forwards the click. TextTranslationScreen supplies the swap
                            // itself and the reload that follows it.
                            onSwapLanguages()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    AsyncImage(
                        model = com.tools.box.R.drawable.to1_3_1,
                        contentDescription = "交换语言",
                        modifier = Modifier.size(26.dp),
                        contentScale = ContentScale.Fit
                    )
                }

                // 目标语言
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color.White)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onTargetLanguageClick()
                        }
                        .width(96.dp)
                        .height(28.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = targetLanguage,
                            color = Color(0xFF1E1E1E),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        AsyncImage(
                            model = com.tools.box.R.drawable.to1_3_2,
                            contentDescription = "下拉",
                            modifier = Modifier.size(12.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
        }
    }


    /**
     * 拍照翻译卡片，点击后先校验相机权限再进入拍照翻译页面。
     */
    @Composable
    fun PhotoTranslateCard() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(160.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable {
                    // Checks the live system permission at click time rather than the stored flags
                    // that scanQrCode uses, so a grant made in system settings takes effect at
                    // once.
                    val hasCamera = ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                    if (hasCamera) {
                        PhotoTranslationActivity.start(requireActivity())
                    } else {
                        // When the permission is missing, the activity starts only from
                        // toPremiss's all-granted callback. A denial leaves the user on this
                        // screen and sets the refusal flag.
                        toPremiss { PhotoTranslationActivity.start(requireActivity()) }
                    }
                }
        ) {
            // Drawn first in the Box, so the text column declared after it is layered over the
            // cropped background image.
            AsyncImage(
                model = com.tools.box.R.drawable.to1_1_1,
                contentDescription = "拍照翻译背景",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 20.dp, top = 24.dp)
            ) {
                Text(
                    text = "拍照翻译",
                    color = Color(0xFF1E1E1E),
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = "多语种文本翻译，精准又快捷",
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The pill has a fixed size of 82dp by 22dp, and its label and 10dp arrow are
                // centred inside it. Taps are handled by the whole card's clickable, not by this
                // pill.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(ThemeBlue)
                        .width(82.dp)
                        .height(22.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "点击拍照",
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(2.dp))

                    AsyncImage(
                        model = com.tools.box.R.drawable.to_1_2,
                        contentDescription = "箭头",
                        modifier = Modifier.size(10.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }

    /**
     * 文本翻译主界面，包含拍照翻译入口、文本输入区域和功能卡片区域。
     */
    @Composable
    fun TextTranslationScreen(viewModel: TranslationViewModel = androidx.lifecycle.viewmodel.compose.viewModel()) {
        val context = LocalContext.current
        // The State object is kept alongside the delegated value because both effect helpers
        // receive uiStateHolder. They can read the current state when they run instead of a value
        // captured at composition.
        val uiStateHolder = viewModel.uiState.collectAsState()
        val uiState by uiStateHolder
        // Resolved from the same composition-local store owner as the default viewModel parameter.
        // It is used only to build the swap action.
        val langSwitchViewModel: LangSwitchViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
        // Held with remember only, so typed text survives recomposition but is lost when the
        // composition is recreated, for example on a configuration change.
        var inputText by remember { mutableStateOf(TextFieldValue("")) }

        // Runs on first composition and again only when translateHistory changes by equals. An
        // empty history is skipped. When the ComposeView is recreated, a non-empty history opens
        // the detail screen for its latest entry again.
        LaunchedEffect(uiState.translateHistory) {
            textTranslationScreenNavigateEffect(context, this@TextTranslationFragment, uiStateHolder)
        }

        // Same keying as above. The message is cleared once toasted, so the same error set again
        // later is toasted again.
        LaunchedEffect(uiState.errorMessage) {
            textTranslationScreenErrorEffect(context, viewModel, uiStateHolder)
        }

        // Only the Scaffold's top padding is applied to the content Box; its bottom padding is not
        // used.
        Scaffold(
            topBar = {
                TopAppBar()
            },
            containerColor = Color.White
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    Spacer(modifier = Modifier.height(16.dp))

                    PhotoTranslateCard()

                    Spacer(modifier = Modifier.height(20.dp))

                    TwoColumnCards()

                    Spacer(modifier = Modifier.height(20.dp))

                    TranslationInputCard(
                        sourceLanguage = uiState.fromLanguage,
                        targetLanguage = uiState.toLanguage,
                        inputText = inputText,
                        onInputTextChange = { if (it.length <= MAX_INPUT_LENGTH) inputText = TextFieldValue(it) },
                        onSwapLanguages = { SwapLanguagesAction(langSwitchViewModel)(); viewModel.reloadLanguages() },
                        onSourceLanguageClick = openLangSwitchSource(context),
                        onTargetLanguageClick = openLangSwitchTarget(context),
                        onTranslateClick = { if (!inputText.text.isBlank()) viewModel.translate(inputText.text) else Toast.makeText(context, "请输入要翻译的文本", Toast.LENGTH_SHORT).show() },
                        isLoading = uiState.isLoading
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                }
                // Declared after the scrolling column in the same Box, so it is drawn above it.
                // The input card also disables its field and button while isLoading is true.
                if (uiState.isLoading) {
                    // 加载中遮罩，拦截下层点击
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.3f))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { },
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            color = ThemeBlue,
                            strokeWidth = 3.dp
                        )
                    }
                }
            }
        }
    }

    /**
     * 顶部栏。
     */
    @Composable
    fun TopAppBar() {
        // statusBarsPadding comes before height, so the 50dp applies inside the inset. With a 24dp
        // status bar, the bar is 74dp tall and the title is centred in the lower 50dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeBlue)
                .statusBarsPadding()
                .height(50.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "捷译全球通",
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * 文本输入卡片，包含语言选择、文本输入框和开始翻译按钮。
     */
    @Composable
    fun TranslationInputCard(
        sourceLanguage: String,
        targetLanguage: String,
        inputText: TextFieldValue,
        onInputTextChange: (String) -> Unit,
        onSwapLanguages: () -> Unit,
        onSourceLanguageClick: () -> Unit,
        onTargetLanguageClick: () -> Unit,
        onTranslateClick: () -> Unit,
        isLoading: Boolean
    ) {
        // The 4dp shadow uses the same 15dp rounded shape as the clip that follows it, so the
        // shadow matches the card outline.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .shadow(4.dp, RoundedCornerShape(15.dp))
                .clip(RoundedCornerShape(15.dp))
                .background(Color.White)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                LanguageSelectorBar(
                    sourceLanguage = sourceLanguage,
                    targetLanguage = targetLanguage,
                    onSwapLanguages = onSwapLanguages,
                    onSourceLanguageClick = onSourceLanguageClick,
                    onTargetLanguageClick = onTargetLanguageClick
                )

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 150.dp)
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                ) {
                    // The field is bound to inputText.text as a String, so the cursor and
                    // selection stay inside BasicTextField. The decorationBox adds no placeholder
                    // or border, and editing is disabled while loading.
                    BasicTextField(
                        value = inputText.text,
                        onValueChange = onInputTextChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        enabled = !isLoading,
                        textStyle = TextStyle(
                            color = Color(0xFF1E1E1E),
                            fontSize = 16.sp
                        ),
                        decorationBox = { innerTextField -> innerTextField() }
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 左侧占位，使按钮靠右
                    Box {}
                    // While loading, the button is greyed out and disabled, and its label switches
                    // to the in-progress text. onTranslateClick runs only when the button is
                    // enabled.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(if (isLoading) Color(0xFF999999) else ThemeBlue)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = !isLoading
                            ) { onTranslateClick() }
                            .width(112.dp)
                            .height(36.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = if (isLoading) "翻译中..." else "开始翻译",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }

    /**
     * 双列功能卡片，提供拍照存档和文字识别入口。
     */
    @Composable
    fun TwoColumnCards() {
        // Each card has weight 1f, so the two split equally the width left after 20dp of padding
        // on each side and the 12dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // clickable comes before padding, so a tap on the 16dp padded margin also starts
            // CameraWenDangActivity through an explicit Intent.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(120.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFFFFD76A))
                    .clickable { startActivity(Intent(requireActivity(), CameraWenDangActivity::class.java)) }
                    .padding(16.dp)
            ) {
                Column {
                    Text(
                        text = "拍照存档",
                        fontSize = 18.sp,
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = "精准识别 文档无忧",
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }

                // align(Alignment.End) moves the 64dp icon to the right edge of the card column,
                // below the titles.
                AsyncImage(
                    model = com.tools.box.R.drawable.to1_2_1,
                    contentDescription = "拍照存档图标",
                    modifier = Modifier.size(64.dp).align(Alignment.End),
                    contentScale = ContentScale.Fit
                )
            }
            // Starts SpyglassToolsActivity through its static helper with the arguments 5 and
            // false as written. Layout and click placement mirror the left card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(120.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFF9FB4F8))
                    .clickable { SpyglassToolsActivity.startNewCameraMagnifygActivity(requireActivity(), 5, false) }
                    .padding(16.dp)
            ) {
                Column {
                    Text(
                        text = "文字识别",
                        fontSize = 18.sp,
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = "秒识文字 智享便捷",
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
                AsyncImage(
                    model = com.tools.box.R.drawable.to1_2_2,
                    contentDescription = "文字识别图标",
                    modifier = Modifier.size(64.dp).align(Alignment.End),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
    /**
     * Returns a ComposeView sized match_parent in both directions whose content is the whole
     * screen. No XML layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { itemView ->
            itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            itemView.setContent {
                TextTranslationScreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, including after an activity started from here
        // finishes. It goes through the fragment-scoped view model created lazily above.
        translationViewModel.reloadLanguages()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cached reference only when it still points at this fragment, so destroying an
        // older instance cannot remove a newer one stored later.
        if (getInstance() === this) {
            setInstance(null)
        }
    }

    /**
     * Holds one static reference. Two newInstance calls before onDestroy return the same object,
     * and a new fragment is created only after the reference is cleared.
     */
    companion object {
        private var instance: TextTranslationFragment? = null
        fun getInstance() = instance
        @JvmStatic
        fun newInstance(): TextTranslationFragment {
            if (getInstance() == null) setInstance(TextTranslationFragment())
            // The non-null assertion relies on the line above, which stores a fragment whenever
            // none is cached.
            return getInstance()!!
        }
        /**
         * Public setter; onDestroy also calls it with null.
         */
        fun setInstance(i: TextTranslationFragment?) { instance = i }
    }
}
