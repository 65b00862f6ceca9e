/*
 * Draws what surrounds a text field's editable area: a grey hint while the text is empty, the
 * editable text itself, and a character counter in the bottom-right corner. It is invoked with the
 * composable that renders the editable text.
 */
package com.ralterix.bc.translation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 文本框内占位与字数。
 */
internal class ArticleContentAreaDecoration(
    private val inputText: String,
    private val maxLength: Int,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The hint shares the top-start corner with the field and is drawn first, so typed
                // text covers its spot, and the hint goes away once any character exists.
                if (inputText.isEmpty()) {
                    Text(
                        text = "请输入要批改的英语作文……",
                        fontSize = 16.sp,
                        color = Color(0xFF616161),
                    )
                }
                innerTextField()
                // The counter shows the current length over the limit, for example 120/500. The
                // value is fixed when the object is built, so the decoration must be rebuilt to
                // show a new count.
                Text(
                    text = "${inputText.length}/$maxLength",
                    fontSize = 14.sp,
                    color = Color(0xFF1E1E1E),
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 4.dp, bottom = 4.dp),
                )
        }
    }
}
