/*
 * Shows a searchable list of languages for picking either the source or the target language of a
 * translation, and hands the pick back to the caller as an activity result. onCreate reads the
 * side to edit from the launching intent and passes it to LangSwitchScreenContent. That composable
 * applies the side to the shared LangSwitchViewModel once, then renders the tab bar, search bar
 * and list from the ViewModel's uiState flow. Typing, tab taps and swaps go back through ViewModel
 * calls, which emit new state and recompose the screen. Tapping a row records the choice in the
 * ViewModel, packs the language and side into a result intent, and finishes.
 */
package com.ralterix.bc.translation.ui

import android.annotation.SuppressLint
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.gyf.immersionbar.ImmersionBar
import com.tools.box.R
import com.ralterix.bc.translation.model.TtsSupportLanguages
import com.ralterix.bc.translation.viewmodel.LangSwitchViewModel

/**
 * Hosts the Compose UI. The screen's state lives in LangSwitchViewModel rather than here, apart
 * from the side read from the intent.
 */
class LangSwitchTranslationActivity : ComponentActivity() {

    /**
     * Holds the side read from the intent in onCreate, TYPE_SOURCE or TYPE_TARGET. It is only used
     * as the starting value for LangSwitchScreenContent, so later tab taps do not change it.
     */
    private var selectionType: Int = TYPE_SOURCE

    /** 预览语言列表 */
    @Preview(showBackground = true, showSystemUi = true)
    @Composable
    fun LangSwitchPreview() {
        // Uses the default arguments, so the preview starts on the source side and gets its
        // ViewModel from viewModel().
        LangSwitchScreenContent()
    }

    /**
     * Silences the lint warning about reading often-changing state during composition. The
     * function reads uiState fields directly in its body.
     */
    @SuppressLint("FrequentlyChangedStateReadInComposition")
    @Composable
    fun LangSwitchScreenContent(
        initialSelectionType: Int = TYPE_SOURCE,
        viewModel: LangSwitchViewModel = viewModel()
    ) {
        // Keyed on the starting value, so recompositions do not undo later tab taps. The ViewModel's
        // flag keeps the effect from reapplying the intent's type when the activity is recreated.
        LaunchedEffect(initialSelectionType) {
            if (!viewModel.initialSelectionApplied) {
                viewModel.setSelectionType(initialSelectionType)
                viewModel.initialSelectionApplied = true
            }
        }

        // Each emission of the ViewModel's state flow triggers a recomposition, and every derived
        // value below is read from this snapshot.
        val uiState by viewModel.uiState.collectAsState()
        val focusManager = LocalFocusManager.current

        // 按属性变化重新计算
        val filteredLanguages = remember(uiState.searchQuery, uiState.selectionType) {
            // This runs inside remember's calculation, so it logs only on a recompute, unlike the
            // log further down.
            android.util.Log.d("LangSwitch", "UI: recalculating filteredLanguages, searchQuery='${uiState.searchQuery}'")
            viewModel.getFilteredLanguages()
        }

        // Keyed on both languages and the side, so a swap or a tab change both refresh the
        // highlighted row. For example, after a swap the source tab's highlight moves to the
        // language that was the target.
        val selectedLanguage = remember(uiState.fromLanguage, uiState.toLanguage, uiState.selectionType) {
            viewModel.getSelectedLanguage()
        }

        // Logs on every recomposition of this function, including ones where the cached list is
        // reused.
        android.util.Log.d("LangSwitch", "UI: uiState.searchQuery='${uiState.searchQuery}', filteredCount=${filteredLanguages.size}")

        val backgroundColor = Color(0xFFF3F6FE)
        // Passed down to the list items, where it tints the selected language's name.
        val primaryColor = Color(0xFF7998F8)

        // White base with a cropped full-screen image drawn over it. The Scaffold's transparent
        // container lets that image show behind all content.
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
                containerColor = Color.Transparent
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                ) {
                    // 一栏：返回
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .statusBarsPadding()
                            .height(50.dp)
                            .padding(horizontal = 20.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Back control with no ripple. It finishes without calling setResult, so
                        // the caller receives RESULT_CANCELED and no language.
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { finish() }
                        ) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = "返回",
                                modifier = Modifier.size(22.dp),
                                tint = Color.Black
                            )
                        }
                        Text(
                            text = "",
                            modifier = Modifier.align(Alignment.Center),
                            color = Color(0xFF191919),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }

                    // 语言选择器（二栏）
                    LanguageTabBar(
                        fromLanguage = uiState.fromLanguage,
                        toLanguage = uiState.toLanguage,
                        selectedTab = uiState.selectionType,
                        onTabSelected = viewModel::setSelectionType,
                        onSwapLanguages = viewModel::swapLanguages,
                        primaryColor = primaryColor
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    // Rounded card holding the search bar and the list. The LazyColumn's
                    // weight(1f) gives it all the height left under the search bar, so only the
                    // list scrolls.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 33.dp)
                            .background(Color(0xFFF9FAFE), RoundedCornerShape(20.dp))
                            .border(1.dp, Color(0xFF8980EC), RoundedCornerShape(20.dp))
                    ) {
                        // 搜索框
                        SearchBar(
                            query = uiState.searchQuery,
                            onQueryChange = viewModel::updateSearchQuery,
                            onSearch = { focusManager.clearFocus() },
                            primaryColor = primaryColor
                        )

                        // 语言列表
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        ) {
                            // Selection is decided by string equality with the cached selected
                            // language, so any row whose text matches is highlighted. TTS support
                            // is queried once per row on each composition of that row.
                            items(filteredLanguages) { language ->
                                LanguageItem(
                                    language = language,
                                    isSelected = language == selectedLanguage,
                                    supportsTts = TtsSupportLanguages.INSTANCE.isTtsSupported(language),
                                    primaryColor = primaryColor,
                                    onLanguageClick = {
                                        viewModel.selectLanguage(language)
                                        val result = Intent()
                                        result.putExtra(EXTRA_SELECTED_LANGUAGE, language)
                                        result.putExtra(EXTRA_SELECTION_TYPE, uiState.selectionType)
                                        setResult(RESULT_OK, result)
                                        finish()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    // 语言列表项
    @Composable
    fun LanguageItem(
        language: String,
        isSelected: Boolean,
        supportsTts: Boolean,
        primaryColor: Color,
        onLanguageClick: () -> Unit
    ) {
        // Background comes before padding, so the highlight fills the whole row. Clickable also
        // comes before padding, so taps anywhere in the row register.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onLanguageClick
                )
                .background(
                    if (isSelected) Color(0x0A000000) else Color.Transparent
                )
                .padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Groups the optional mic icon with the name. The outer Row's SpaceBetween pushes this
            // group to the start and the check mark to the end.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The mic icon appears only for languages that TtsSupportLanguages reports as
                // speakable. Its spacer sits before the icon, so the name follows the icon
                // directly.
                if (supportsTts) {
                    Spacer(modifier = Modifier.width(4.dp))
                    AsyncImage(
                        model = R.mipmap.ic_trans_mic,
                        contentDescription = "语音",
                        modifier = Modifier.size(18.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                // The selected name takes the primary color and every other name stays grey.
                Text(
                    text = language,
                    color = if (isSelected) primaryColor else Color(0xFF424242),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // 选中标记
            if (isSelected) {
                // The check mark is drawn only on the selected row, so other rows hold just the
                // name group.
                AsyncImage(
                    model = R.mipmap.ic_trans_confirm,
                    contentDescription = "已选中",
                    modifier = Modifier.size(12.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    // 语言选择器
    @Composable
    fun LanguageTabBar(
        fromLanguage: String,
        toLanguage: String,
        selectedTab: Int,
        onTabSelected: (Int) -> Unit,
        onSwapLanguages: () -> Unit,
        primaryColor: Color
    ) {
        // Two fixed 116×50 dp tabs with the swap button between them. The Row's SpaceBetween
        // spreads them across the width minus the 20 dp side padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            // Each tab is clipped before its background and clickable are applied, so both the
            // fill and the tap area follow the 12 dp rounded shape.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 源语言
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0xFFF9FAFE))
                        .border(1.dp, Color(0xFF8980EC), RoundedCornerShape(12.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onTabSelected(TYPE_SOURCE) }
                        .width(116.dp)
                        .height(50.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Shows the current source language, and the target tab below shows the target
                    // language. Tapping either tab only switches the side. A language changes only
                    // when a row in the list is tapped.
                    Text(
                        text = fromLanguage,
                        color = Color(0xFF333333),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // 交换语言
                Box(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onSwapLanguages() }
                ) {
                    // Tapping calls swapLanguages on the ViewModel. The new from and to values
                    // arrive through uiState, which also refreshes the selectedLanguage cache.
                    AsyncImage(
                        model = R.mipmap.ic_trans_switch,
                        contentDescription = "交换语言",
                        modifier = Modifier.size(50.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                // 目标语言
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0xFFF9FAFE))
                        .border(1.dp, Color(0xFF8980EC), RoundedCornerShape(12.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onTabSelected(TYPE_TARGET) }
                        .width(116.dp)
                        .height(50.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = toLanguage,
                        color = Color(0xFF333333),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }

    // 搜索框
    @Composable
    fun SearchBar(
        query: String,
        onQueryChange: (String) -> Unit,
        onSearch: () -> Unit,
        primaryColor: Color
    ) {
        // The shadow is applied before the clip, so it is drawn outside the pill instead of being
        // cut off. A 999 dp radius on a 42 dp height gives fully round ends.
        Box(
            modifier = Modifier
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(999.dp),
                    ambientColor = Color.Black.copy(alpha = 0.15f),
                    spotColor = Color.Black.copy(alpha = 0.15f)
                )
                .fillMaxWidth()
                .height(42.dp)
                .clip(RoundedCornerShape(999.dp))
                .background(Color(0xFFF0EFFF))
                .border(1.dp, Color(0xFF8980EC), RoundedCornerShape(999.dp))
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(10.dp))
                // Hoisted state: the field always shows the ViewModel's query, and each edit goes
                // to updateSearchQuery. Its text updates only once the new query comes back
                // through uiState.
                BasicTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(
                        color = Color(0xFF666666),
                        fontSize = 15.sp
                    ),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The hint is shown only while the query is empty. innerTextField is
                            // drawn after it, so the cursor and the typed text sit on top.
                            if (query.isEmpty()) {
                                Text(
                                    text = "搜索语言",
                                    color = Color(0xFF999999),
                                    fontSize = 15.sp
                                )
                            }
                            innerTextField()
                        }
                    }
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The search button only clears focus, which dismisses the keyboard. Filtering
                // already follows every keystroke, so no separate search call is needed.
                Box(
                    modifier = Modifier
                        .size(52.dp, 28.dp)
                        .background(
                            Brush.horizontalGradient(listOf(Color(0xFFB3ADF8), Color(0xFF8177EA))),
                            RoundedCornerShape(100.dp)
                        )
                        .clickable { onSearch() },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_seath_btn),
                        contentDescription = "全屏图片",
                        modifier = Modifier.size(20.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }

    companion object {
        /**
         * The side values are used in three places: the launch intent, ViewModel.setSelectionType,
         * and the result intent. This lets the caller tell which language the returned value
         * replaces.
         */
        const val TYPE_SOURCE = 0
        const val TYPE_TARGET = 1

        /**
         * The same key is read in onCreate and written into the result, so the side travels in
         * both directions under one name.
         */
        const val EXTRA_SELECTION_TYPE = "selection_type"
        const val EXTRA_SELECTED_LANGUAGE = "selected_language"
        /**
         * Launches the picker for the given side, defaulting to the source language.
         */
        fun start(context: Context, selectionType: Int = TYPE_SOURCE) {
            val intent = Intent(context, LangSwitchTranslationActivity::class.java)
            intent.putExtra(EXTRA_SELECTION_TYPE, selectionType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to TYPE_SOURCE when the launching intent carries no side, for example when it
        // was not started through start().
        selectionType = intent.getIntExtra(EXTRA_SELECTION_TYPE, TYPE_SOURCE)

        // Makes the layout full screen with dark status-bar text, so the top bar stays readable
        // over the light background image.
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init()

        // The ViewModel comes from viewModel(), which ties it to this activity and keeps it across
        // recreation. Its initialSelectionApplied flag then stops the intent's side from being
        // applied a second time.
        setContent {
            LangSwitchScreenContent(
                initialSelectionType = selectionType
            )
        }

    }


}
