/*
 * Hosts a two-tab Compose screen inside a fragment: document translation, driven by
 * DocTranslationViewModel, and essay correction, driven by ArticleCorrectionViewModel. The
 * document tab renders a page chosen from the view model's pageState. A chosen file travels from
 * the upload button through requestStoragePermission and the GetContent launcher into
 * docViewModel.onFileSelected, and later state emissions decide which page follows. The correction
 * tab keeps the typed text locally and sends it to correctArticle, then opens a result activity
 * and clears the result once one appears. onResume refreshes languages and quota on every return
 * to the foreground, and a companion object keeps one shared fragment reference that onDestroy
 * releases.
 */
package com.ralterix.bc.translation.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.permissionx.guolindev.PermissionX
import com.tools.box.R
import com.youdao.compositioncorrection.CompositionCorrection
import com.ralterix.bc.translation.network.DocPageState
import com.ralterix.bc.translation.viewmodel.ArticleCorrectionViewModel
import com.ralterix.bc.translation.viewmodel.CorrectionGrades
import com.ralterix.bc.translation.viewmodel.DocTranslationViewModel

/**
 * Builds its whole UI from the member composables below, which read docViewModel and call the
 * launcher helpers directly instead of receiving them as parameters.
 */
class ArticleTranslationFragment : Fragment() {

    // Doc translation ViewModel
    internal val docViewModel: DocTranslationViewModel by lazy {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes and is the same object for every composable here. The lazy
        // delegate defers the lookup to first use, in composition or onResume, both of which run
        // after the fragment is attached.
        ViewModelProvider(this)[DocTranslationViewModel::class.java]
    }

    // File picker launcher
    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) {
            // The launcher is registered in a field initializer, which satisfies the rule that
            // registerForActivityResult must run before the fragment is created. GetContent
            // returns null when the user backs out of the picker, so only a real Uri reaches the
            // view model together with a Context.
            docViewModel.onFileSelected(requireContext(), uri)
        }
    }

    /**
     * Draws a cropped full-screen background image and lays a Scaffold over it whose top bar is
     * two plain text tabs. selectedTab is held with remember rather than rememberSaveable, so the
     * choice lasts only as long as this composition and starts again at 0 when the ComposeView is
     * recreated.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ScreenContent(onOpenFilePicker: () -> Unit) {
        val context = LocalContext.current
        var selectedTab by remember { mutableStateOf(0) }
        val tabs = listOf("文档翻译", "文章批改")

        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFFFFFFF))){
            Image(
                painter = painterResource(id = R.mipmap.ic_style_bg), // 本地资源
                contentDescription = "全屏图片",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The transparent containerColor lets the background image drawn just before show
            // through the Scaffold.
            Scaffold(
                topBar = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Tapping a tab writes selectedTab, which recomposes the when block below;
                        // bold marks whichever tab is active.
                        Text(
                            text = "文档翻译",
                            modifier = Modifier
                                .clickable { selectedTab = 0 }
                                .padding(16.dp),
                            fontWeight = if (selectedTab == 0) FontWeight.Bold else FontWeight.Normal
                        )
                        // Same pattern as the first tab, writing 1, the only other value the when
                        // block handles.
                        Text(
                            text = "文章批改",
                            modifier = Modifier
                                .clickable { selectedTab = 1 }
                                .padding(16.dp),
                            fontWeight = if (selectedTab == 1) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                },
                containerColor = Color.Transparent
            ) { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = paddingValues.calculateTopPadding())
                ) {
                    // Content based on selected tab
                    when (selectedTab) {
                        // Only these two clickable texts ever set selectedTab, so the when block
                        // sees nothing other than 0 and 1.
                        0 -> {
                            // onOpenFilePicker is passed straight down from onCreateView, where it
                            // is requestStoragePermission.
                            DocTranslationContent(onOpenFilePicker = onOpenFilePicker)
                        }
                        1 -> {
                            // Takes no callbacks because it obtains its own view model from the
                            // composition.
                            ArticleCorrectionContent()
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects docViewModel.uiState and picks a page from pageState, then stacks a fading overlay
     * on top while a translation runs. Because the Box layers its children, the overlay covers
     * whichever page is showing.
     */
    @Composable
    fun DocTranslationContent(onOpenFilePicker: () -> Unit) {
        val context = LocalContext.current
        // collectAsState recomposes this function on every new emission of the view model's state
        // flow.
        val uiState by docViewModel.uiState.collectAsState()

        // Show error message as toast
        LaunchedEffect(uiState.errorMessage) {
            // The effect is keyed on the message value, so it restarts only when that value
            // changes. Emitting the same text twice in a row therefore shows one toast, and a null
            // message shows none.
            uiState.errorMessage?.let { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // Upload, Preview and Translating are rendered explicitly; any other pageState leaves
            // the Box empty apart from the overlay.
            when (uiState.pageState) {
                // The upload page only needs the picker callback; the file it yields comes back
                // through filePickerLauncher rather than through this composable.
                DocPageState.Upload -> UploadPage(
                    fromLanguage = uiState.fromLanguage,
                    toLanguage = uiState.toLanguage,
                    onSourceLanguageClick = {},
                    onTargetLanguageClick = {},
                    onUploadClick = onOpenFilePicker
                )

                // The quota figures go straight from uiState to the page. Start passes the
                // composable's context to startTranslation, and reselect hands control back to the
                // view model to change pages.
                DocPageState.Preview -> PreviewPage(
                    fromLanguage = uiState.fromLanguage,
                    toLanguage = uiState.toLanguage,
                    fileName = uiState.fileName,
                    canUseToday = uiState.canUseToday,
                    dailyLimit = uiState.dailyLimit,
                    remainingCount = uiState.remainingCount,
                    onSourceLanguageClick = {},
                    onTargetLanguageClick = {},
                    onReselectClick = { docViewModel.onReselect() },
                    onStartTranslateClick = { docViewModel.startTranslation(context) }
                )

                // Translating reuses PreviewPage with no-op callbacks, so the same file card stays
                // visible under the overlay while reselect and start do nothing.
                DocPageState.Translating -> PreviewPage(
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

                else -> {}
            }

            // Show loading overlay
            AnimatedVisibility(
                visible = uiState.pageState == DocPageState.Translating,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Shown only while pageState is Translating; its own click handler swallows
                // touches meant for the page beneath.
                LoadingOverlay()
            }
        }
    }

    // 文章批改
    @Composable
    fun ArticleCorrectionContent() {
        // viewModel() resolves from the composition's ViewModelStoreOwner, so the same instance
        // comes back across recompositions and after switching tabs away and back.
        val viewModel: ArticleCorrectionViewModel = viewModel()
        val uiState by viewModel.uiState.collectAsState()
        val context = LocalContext.current

        // The text lives only in this composable's remembered state. Switching to the document tab
        // drops it from composition and loses the typed text, while the grade and the result
        // survive in the view model.
        var text by remember { mutableStateOf("") }
        // Dropdown open state is hoisted here so that choosing a level can also collapse the menu.
        var expanded by remember { mutableStateOf(false) }
        // The grades are copied into a List so LevelDropdown can iterate them with forEach.
        val levelList = CorrectionGrades.INSTANCE.grades.toList()
        // The limit is enforced in onInputChange, which drops any edit whose result is longer. For
        // example, pasting that would give 5003 characters is rejected as a whole, and the
        // previous text stays.
        val maxLength = 5000

        LaunchedEffect(uiState.correctionResult) {
            // Opens the result activity, then clears the result. Clearing sets the key back to
            // null, so a later result re-triggers the effect, and coming back to this tab with a
            // stale result cannot reopen the activity.
            uiState.correctionResult?.let { result ->
                ArticleResultTranslationActivity.start(context, result)
                // Must come after start so the result is handed over before the view model drops
                // it.
                viewModel.clearResult()
            }
        }

        // Same keyed-toast behaviour as the document tab: a repeated identical message is shown
        // once.
        LaunchedEffect(uiState.errorMessage) {
            uiState.errorMessage?.let { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // Fixed 30dp gap between the top bar area and the input card.
                Spacer(modifier = Modifier.height(30.dp))
                // 核心功能区（输入框+批改按钮+等级选择）
                ContentArea(
                    inputText = text,
                    onInputChange = { if (it.length <= maxLength) text = it },
                    selectedLevel = uiState.selectedGrade,
                    expanded = expanded,
                    onExpandedChange = { expanded = it },
                    levelList = levelList,
                    onLevelSelected = {
                        viewModel.setGrade(it)
                        expanded = false
                    },
                    maxLength = maxLength,
                    onCorrectClick = { viewModel.correctArticle(text) }
                )
            }

            // 加载提示
            if (uiState.isLoading) {
                // A 30% black scrim whose empty clickable consumes taps, so the input and buttons
                // below cannot be used while isLoading is true; unlike LoadingOverlay it keeps the
                // default ripple.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.3f))
                        .clickable { },
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = Color(0xFF15B0FC))
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(text = "正在批改中...", color = Color.White, fontSize = 14.sp)
                    }
                }
            }
        }
    }

    /**
     * Stacks an icon and a prompt line over a 51dp-high background image; the Box draws the Row on
     * top of the Image.
     */
    @Composable
    fun TitleArea() {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 20.dp)
        ) {
            Image(
                painter = painterResource(id = R.mipmap.wezpk_bg), // 背景图
                contentDescription = "背景图",
                modifier = Modifier
                    .wrapContentSize()
                    .height(51.dp),
                contentScale = ContentScale.Crop
            )
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.wezpk_icon),
                    contentDescription = "批改图标",
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .size(30.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "输入你想批改的文章吧！",
                    modifier = Modifier.padding(top = 6.dp),
                    color = Color(0xFF191919),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }

    /**
     * Stateless: all values arrive as parameters and every change goes out through callbacks, with
     * ArticleCorrectionContent holding the state. It lays a 400dp card image under a text field,
     * then a row with the correct button and the grade dropdown.
     */
    @Composable
    fun ContentArea(
        inputText: String,
        onInputChange: (String) -> Unit,
        selectedLevel: String,
        expanded: Boolean,
        onExpandedChange: (Boolean) -> Unit,
        levelList: List<String>,
        onLevelSelected: (String) -> Unit,
        maxLength: Int,
        onCorrectClick: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(400.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.wzpg_bg),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp, vertical = 40.dp)
                    ) {
                        // BasicTextField draws no chrome of its own. The decorationBox overlays a
                        // character counter in the bottom-end corner of the same area, so long
                        // text can run underneath the counter.
                        BasicTextField(
                            value = inputText,
                            onValueChange = onInputChange,
                            modifier = Modifier.fillMaxSize(),
                            textStyle = TextStyle(color = Color(0xFF666666), fontSize = 15.sp),
                            decorationBox = { innerTextField ->
                                Box(modifier = Modifier.fillMaxSize()) {
                                    // The decoration box has to call innerTextField for the
                                    // editable text to appear; the counter is drawn after it, on
                                    // top. The count uses String.length, so each Chinese character
                                    // counts as one.
                                    innerTextField()
                                    // 字数统计
                                    Text(
                                        text = "${inputText.length}/$maxLength",
                                        modifier = Modifier.align(Alignment.BottomEnd),
                                        color = Color(0xFF999999),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                        )
                    }
                }

                // 40dp gap between the card and the button row.
                Spacer(modifier = Modifier.height(40.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 14.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CorrectButton(onClick = onCorrectClick)
                        // Inside a row using spacedBy(8.dp), this spacer adds to the built-in
                        // spacing: 8 + 23 + 8 gives a 39dp gap between the button and the
                        // dropdown.
                        Spacer(modifier = Modifier.width(23.dp))
                        LevelDropdown(
                            selectedLevel = selectedLevel,
                            expanded = expanded,
                            onExpandedChange = onExpandedChange,
                            levelList = levelList,
                            onLevelSelected = onLevelSelected
                        )
                    }
                }
            }
        }
    }

    /**
     * A fixed 130x38 pill. The clip comes before the background so the gradient takes the rounded
     * shape. A 99dp corner is clamped to half the 38dp height, which gives fully round ends. The
     * indication is null, so a tap shows no ripple, and the button fires whatever text is current,
     * including an empty string.
     */
    @Composable
    fun CorrectButton(onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .width(130.dp)
                .height(38.dp)
                .clip(RoundedCornerShape(99.dp))
                .background(
                    Brush.verticalGradient(listOf(Color(0xFFB3ADF8), Color(0xFF8177EA)))
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "批改",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    // 上传文档页面
    @Composable
    fun UploadPage(
        fromLanguage: String,
        toLanguage: String,
        onSourceLanguageClick: () -> Unit,
        onTargetLanguageClick: () -> Unit,
        onUploadClick: () -> Unit
    ) {
        // A scrollable column opened by a 27dp plus 120dp gap, then a bordered card holding a
        // gradient header, a format hint and the upload button. Only UploadButton is wired to
        // onUploadClick; the header image and the hint are not clickable, and the hint's format
        // and size limits are display text only.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 占位
            Spacer(modifier = Modifier.height(27.dp))

            // 上传区域
            Spacer(modifier = Modifier.height(120.dp))

            // Padding comes before background and border, so both are drawn inside the 20dp side
            // inset rather than edge to edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(Color(0xFFF9FAFE), RoundedCornerShape(16.dp))
                    .border(1.dp, Color(0xFF8980EC), RoundedCornerShape(16.dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The gradient header uses the same 16dp corners as the card, so its top edge
                // follows the card's rounded border.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.horizontalGradient(listOf(Color(0xFFB3ADF8), Color(0xFF8177EA))),
                            RoundedCornerShape(16.dp)
                        )
                        .padding(vertical = 30.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // 文档图标
                    Image(
                        painter = painterResource(id = R.mipmap.ic_trans_doc),
                        contentDescription = "文档图标",
                        modifier = Modifier.size(77.dp)
                    )

                    // 上传文档文字
                    Text(
                        text = "上传文档",
                        modifier = Modifier.padding(top = 12.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }

                // 占位
                Spacer(modifier = Modifier.height(38.dp))

                // 支持格式
                Text(
                    text = "支持pdf/doc/docx格式≤10MB",
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = Color(0xFF877EEC),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )

                // 占位
                Spacer(modifier = Modifier.height(40.dp))

                // 上传按钮
                UploadButton(onClick = onUploadClick)

                // 占位
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }

    /**
     * Lays out source text, a forward arrow and target text in a centred row. Both texts are
     * clickable without a ripple, and the auto-mirrored arrow flips to point left in right-to-left
     * layouts.
     */
    @Composable
    fun LanguageSelector(
        sourceLanguage: String,
        targetLanguage: String,
        onSourceLanguageClick: () -> Unit,
        onTargetLanguageClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The caller's modifier is chained first, so its effects wrap the fillMaxWidth and padding
        // added here.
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

            // 占位
            Spacer(modifier = Modifier.width(22.dp))

            // 箭头
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = "箭头",
                modifier = Modifier.size(22.dp),
                tint = Color(0xFF15B0FC)
            )

            // 占位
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

    // 批改等级
    @Composable
    fun LevelDropdown(
        selectedLevel: String,
        expanded: Boolean,
        onExpandedChange: (Boolean) -> Unit,
        levelList: List<String>,
        onLevelSelected: (String) -> Unit
    ) {
        // The outer Box anchors the DropdownMenu to the pill button, so the menu opens beside it.
        // Tapping toggles expanded through the callback, dismissing sets it false, and picking an
        // item passes the level string up. In ArticleCorrectionContent that also sets the grade
        // and closes the menu.
        Box {
            // 等级选择按钮
            Box(
                modifier = Modifier
                    .width(130.dp)
                    .height(38.dp)
                    .clip(RoundedCornerShape(999.dp))
                    .background(Color(0xFFE6E9FF))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onExpandedChange(!expanded) },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the selected grade exactly as the view model provides it; there is no
                    // placeholder for an empty value.
                    Text(
                        text = selectedLevel,
                        color = Color(0xFF333333),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // The menu is 80dp wide, narrower than the 130dp button it hangs from.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { onExpandedChange(false) },
                modifier = Modifier
                    .width(80.dp)
                    .background(Color.White)
            ) {
                // The current level is bolded by string equality, so duplicate grade strings would
                // all be bold together.
                levelList.forEach { level ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = level,
                                fontWeight = if (level == selectedLevel) FontWeight.Bold else FontWeight.Normal
                            )
                        },
                        onClick = { onLevelSelected(level) }
                    )
                }
            }
        }
    }

    /**
     * The size modifiers come last, but the earlier clip, background and clickable all wrap the
     * measured 196x42 result. As a result the gradient, the rounded clip and the touch area cover
     * the same pill.
     */
    @Composable
    fun UploadButton(onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(99.dp))
                .background(
                    Brush.horizontalGradient(listOf(Color(0xFFB3ADF8), Color(0xFF8177EA)))
                )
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
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    // 预览页面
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
        // Shows the chosen file's card, the daily limit and today's remaining count, then the
        // start button. enabled depends only on canUseToday; remainingCount is displayed as given
        // and is not checked here.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 占位
            Spacer(modifier = Modifier.height(27.dp))

            // 文件选择
            Spacer(modifier = Modifier.height(36.dp))

            // 文件预览卡片
            FilePreviewCard(
                fileName = fileName,
                onReselectClick = onReselectClick,
            )

            // 占位
            Spacer(modifier = Modifier.height(38.dp))

            // 免费使用次数
            Text(
                text = "可免费使用${dailyLimit}次/日",
                color = Color(0xFF1E1E1E),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 17.sp
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Printed verbatim with no clamping, so whatever count the view model holds, including
            // zero, appears as is.
            Text(
                text = "今日剩余${remainingCount}次",
                color = Color(0xFF999999),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 17.sp
            )

            // 16dp between the quota lines and the start button.
            Spacer(modifier = Modifier.height(16.dp))

            // 开始翻译按钮
            StartTranslateButton(
                enabled = canUseToday,
                onClick = onStartTranslateClick
            )

            // 占位
            Spacer(modifier = Modifier.height(100.dp))
        }
    }

    /**
     * The shadow is applied before the clip so it is drawn outside the rounded 20dp shape instead
     * of being cut off. The card holds a tinted icon panel, a one-line file name and a reselect
     * row.
     */
    @Composable
    fun FilePreviewCard(
        fileName: String,
        onReselectClick: () -> Unit,
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .shadow(4.dp, RoundedCornerShape(20.dp))
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The gradient has two identical colours, so it paints a flat tint. The outer
                // padding insets the panel by 20dp, and the inner 89dp vertical padding puts that
                // much space above and below the icon inside the tint.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 20.dp)
                        .background(
                            Brush.horizontalGradient(listOf(Color(0xFFF0EFFF), Color(0xFFF0EFFF))),
                            RoundedCornerShape(20.dp)
                        )
                        .padding(vertical = 89.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_trans_doc),
                        contentDescription = "文档图标",
                        modifier = Modifier.size(123.dp)
                    )
                }

                // maxLines = 1 with Ellipsis truncates long file names at the end instead of
                // wrapping them.
                Text(
                    text = fileName,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp),
                    color = Color(0xFF877EEC),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // 占位
                Spacer(modifier = Modifier.weight(1f))

                // clickable precedes the padding, so the 20dp bottom padding is also part of the
                // tap target.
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
                    Text(text = "重新上传", color = Color(0xFF1E1E1E), fontSize = 14.sp)
                }
            }
        }
    }

    /**
     * Fills the width at 50dp high, minus 20dp on each side. The enabled flag goes only to
     * clickable, so a disabled button ignores taps but looks the same as an enabled one.
     */
    @Composable
    fun StartTranslateButton(enabled: Boolean, onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 20.dp)
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(999.dp),
                    ambientColor = Color.Black.copy(alpha = 0.15f),
                    spotColor = Color.Black.copy(alpha = 0.15f)
                )
                .clip(RoundedCornerShape(999.dp))
                .background(
                    Brush.horizontalGradient(listOf(Color(0xFFB3ADF8), Color(0xFF8177EA))),
                    RoundedCornerShape(999.dp)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled
                ) { onClick() },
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

    /**
     * A 50% black scrim with a spinner and label. The empty clickable without indication consumes
     * every tap so nothing underneath reacts during translation.
     */
    @Composable
    fun LoadingOverlay() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { },
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(
                    modifier = Modifier.size(48.dp),
                    color = Color.White
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = "翻译中...", color = Color.White, fontSize = 16.sp)
            }
        }
    }

    private fun openFilePicker() {
        filePickerLauncher.launch("*/*")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 作文批改服务初始化（签名需要 applicationContext）
        CompositionCorrection.Companion.init(requireContext().applicationContext, "YOUR_APP_KEY", "YOUR_APP_SECRET")
        // Returns a ComposeView filling its parent, and the whole screen is composed into it. It
        // is created fresh on each onCreateView, so remembered state such as selectedTab starts
        // over.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // The lambda postpones the permission check until the upload button is actually
                // tapped.
                ScreenContent(onOpenFilePicker = { requestStoragePermission() })
            }
        }
    }

    override fun onDestroy() {
        // super runs first, and the shared reference is then cleared only if it still points at
        // this fragment.
        super.onDestroy()
        // The identity check keeps an older fragment that is being destroyed from wiping out a
        // newer instance registered later.
        if (getInstance() === this) {
            setInstance(null)
        }
    }

    /**
     * Holds one static fragment reference that newInstance hands out and onDestroy releases.
     */
    companion object {
        private var instance: ArticleTranslationFragment? = null

        @JvmStatic
        fun newInstance(): ArticleTranslationFragment {
            // The first call creates and stores a fragment; later calls return that same object
            // until onDestroy clears it. For example, two newInstance calls before any destroy
            // yield one fragment.
            if (getInstance() == null) {
                setInstance(ArticleTranslationFragment())
            }
            // The !! relies on the store performed just above when the reference was null.
            return getInstance()!!
        }

        /**
         * Plain read of the shared reference, used by newInstance and onDestroy.
         */
        fun getInstance(): ArticleTranslationFragment? = instance

        fun setInstance(fragment: ArticleTranslationFragment?) {
            instance = fragment
        }
    }

    /**
     * Renders ScreenContent at a 360x800 dp phone size without background or system UI.
     */
    @Preview(
        name = "默认状态",
        showBackground = false,
        showSystemUi = false,     // 隐藏系统UI
        widthDp = 360,          // 手机的标准尺寸
        heightDp = 800
    )
    @Composable
    fun DefaultPreview() {
        // Passes a no-op picker so tapping upload in the preview does nothing.
        ScreenContent(onOpenFilePicker = {})
    }

    override fun onResume() {
        // Runs on every resume, including returning from the file picker or the result activity.
        super.onResume()
        // Languages are reloaded first, then the quota is checked, so both figures shown on the
        // preview page are refreshed each time the fragment comes back.
        docViewModel.reloadLanguages()
        docViewModel.checkQuota()
    }

    // Opens the file picker; below Android 10 the storage permissions are asked first
    internal fun requestStoragePermission() {
        // Build.VERSION_CODES.Q is API 29; at or above it the picker opens immediately, and the
        // return skips the permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            openFilePicker()
            return
        }
        // PermissionX.init(this) ties the request to this fragment. Both permissions must be
        // granted for allGranted to be true; otherwise deniedList names only the refused ones, so
        // if only write is denied the toast lists just that one.
        PermissionX.init(this)
            .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    openFilePicker()
                } else {
                    // requireContext is used inside the callback, which runs while the fragment
                    // that made the request is attached.
                    Toast.makeText(requireContext(), "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
                }
            }
    }

}
