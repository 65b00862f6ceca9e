/*
 * Shows the outcome of an English essay correction passed in through the intent: a score card,
 * then one card per detected error, or a single placeholder card when the error list is empty.
 * start() puts the EnglishResult into the intent under EXTRA_RESULT and onCreate reads it back; a
 * missing or unreadable extra leads to ErrorScreen instead. ArticleResultScreenContent converts
 * the result with toCorrectionResult and hands the pieces to ScoreCard and ErrorItemCard.
 * ResultTopBar is shared by both screens, and its back label finishes the activity.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.youdao.compositioncorrection.model.EnglishResult

/**
 * 作文批改结果页：评分卡 + 错误列表
 */
class ArticleResultTranslationActivity : ComponentActivity() {

    companion object {
        /**
         * The same key is written in start() and read in onCreate; if the two ever differ, the
         * result arrives as null and the error screen is shown.
         */
        private const val EXTRA_RESULT = "english_result"

        fun start(context: Context, result: EnglishResult) {
            val intent = Intent(context, ArticleResultTranslationActivity::class.java).apply {
                putExtra(EXTRA_RESULT, result)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 (TIRAMISU) the typed overload is used; older releases take the untyped call
        // plus a safe cast, so an extra of another type also ends as null instead of throwing.
        val englishResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_RESULT, EnglishResult::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_RESULT) as? EnglishResult
        }
        setContent {
            // Without a result, show the error screen
            englishResult?.let { ArticleResultScreenContent(it) } ?: ErrorScreen()
        }
    }

    /**
     * 批改结果转为页面展示数据：总分、四项分、总评与逐条错误
     */
    private fun toCorrectionResult(result: EnglishResult): ArticleCorrectionResult {
        // One ErrorItem per error position, not per sentence: a sentence with three errorPosInfos
        // yields three cards repeating the same raw and corrected sentence with different reasons,
        // and a sentence with none yields no card.
        val errors = result.essayFeedback.sentsFeedback.flatMap { sent ->
            sent.errorPosInfos.map { ErrorItem(sent.rawSent, sent.correctedSent, it.reason) }
        }
        // Each score goes through toFloat(); wordScore is shown as vocabulary, structureScore as
        // logic and topicScore as content, so the four labels in ScoreCard follow this mapping.
        return ArticleCorrectionResult(
            overallScore = result.totalScore.toFloat(),
            vocabularyScore = result.majorScore.wordScore.toFloat(),
            grammarScore = result.majorScore.grammarScore.toFloat(),
            logicScore = result.majorScore.structureScore.toFloat(),
            contentScore = result.majorScore.topicScore.toFloat(),
            comment = result.totalEvaluation,
            errorList = errors
        )
    }

    @Composable
    fun ResultTopBar() {
        // statusBarsPadding comes before height, so the bar is the status bar inset plus 56 dp,
        // and both texts are placed within that 56 dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(56.dp)
        ) {
            // clickable sits before padding, so the touch area includes the 20 dp horizontal and
            // 12 dp vertical padding around the label.
            Text(
                text = "返回",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable { finish() }
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                color = Color(0xFF1E1E1E),
                fontSize = 16.sp
            )
            Text(
                text = "批改结果",
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xFF1E1E1E),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    fun ArticleResultScreenContent(englishResult: EnglishResult) {
        // The conversion is redone each time this composable runs; it is not remembered.
        val result = toCorrectionResult(englishResult)
        // Only the scaffold's top and bottom insets are applied; the 20 dp content padding then
        // insets the list on all four sides.
        Scaffold(topBar = { ResultTopBar() }) { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding()),
                contentPadding = PaddingValues(20.dp, 20.dp)
            ) {
                item { ScoreCard(result) }
                if (result.errorList.isNotEmpty()) {
                    itemsIndexed(result.errorList) { index, item ->
                        ErrorItemCard(index + 1, item, Modifier.padding(top = 0.dp))
                    }
                    // Returning from the LazyColumn content lambda stops adding items, so the
                    // placeholder below is added only when there are no errors.
                    return@LazyColumn
                }
                // No errors: show the placeholder item instead
                item {
                    // The placeholder reuses ScoreCard's card styling and sits 20 dp below it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp)
                            .shadow(4.dp, RoundedCornerShape(10.dp), spotColor = Color(0x26000000))
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color.White)
                            .padding(20.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "作文没有发现明显错误",
                            color = Color(0xFF15B0FC),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun ErrorScreen() {
        Scaffold(topBar = { ResultTopBar() }) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding()),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "无法加载批改结果", color = Color(0xFF4D4D4D), fontSize = 16.sp)
            }
        }
    }

    @Composable
    fun ScoreCard(result: ArticleCorrectionResult) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(4.dp, RoundedCornerShape(10.dp), spotColor = Color(0x26000000))
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "总分", color = Color(0xFF666666), fontSize = 14.sp)
            // %.1f uses the default locale: 12.5 shows as "12.5" and 8 as "8.0", and under a
            // decimal-comma locale 12.5 shows as "12,5".
            Text(
                text = String.format("%.1f", result.overallScore),
                color = Color(0xFF15B0FC),
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                ScoreItem("词汇", result.vocabularyScore)
                ScoreItem("语法", result.grammarScore)
                ScoreItem("逻辑", result.logicScore)
                ScoreItem("内容", result.contentScore)
            }
            // An empty comment drops both the spacer and the text, so the card ends right after
            // the score row.
            if (result.comment.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = result.comment, color = Color(0xFF333333), fontSize = 14.sp)
            }
        }
    }

    @Composable
    fun ScoreItem(label: String, score: Float) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Same one-decimal formatting as the total, e.g. a grammar score of 3 reads "3.0".
            Text(text = String.format("%.1f", score), color = Color(0xFF191919), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text(text = label, color = Color(0xFF999999), fontSize = 12.sp)
        }
    }

    @Composable
    fun ErrorItemCard(index: Int, item: ErrorItem, modifier: Modifier = Modifier) {
        // The caller's modifier comes first and the card's own 12 dp top padding after it, so the
        // gaps add up: 0 + 12 = 12 dp from ArticleResultScreenContent, 20 + 12 = 32 dp from
        // ArticleResultPreview.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .shadow(4.dp, RoundedCornerShape(10.dp), spotColor = Color(0x26000000))
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
                .padding(16.dp)
        ) {
            // index is 1-based because both callers pass index + 1 from itemsIndexed, so the first
            // card reads "错误 1".
            Text(text = "错误 $index", color = Color(0xFFFF5A5A), fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = "原句：${item.originalSentence}", color = Color(0xFF333333), fontSize = 14.sp)
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = "修改：${item.correctedSentence}", color = Color(0xFF15B0FC), fontSize = 14.sp)
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = "原因：${item.errorReason}", color = Color(0xFF999999), fontSize = 13.sp)
        }
    }

    @Composable
    fun ArticleResultPreview() {
        // The sample names only the total score and one error; every other field takes its default
        // from ArticleCorrectionResult.
        val mockResult = ArticleCorrectionResult(
            overallScore = 12.5f,
            errorList = listOf(ErrorItem("i like apple", "I like apples.", "句首字母应大写"))
        )
        // Unlike ArticleResultScreenContent this has no top bar, uses 0 dp vertical content
        // padding, ends with a 20 dp spacer item and has no empty-list placeholder.
        Scaffold { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding()),
                contentPadding = PaddingValues(20.dp, 0.dp)
            ) {
                item { ScoreCard(mockResult) }
                itemsIndexed(mockResult.errorList) { index, item ->
                    ErrorItemCard(index + 1, item, Modifier.padding(top = 20.dp))
                }
                item { Spacer(modifier = Modifier.height(20.dp)) }
            }
        }
    }
}
