/*
 * Decorates a text field by placing a placeholder hint and the inner field together in a box
 * aligned to the start and centred vertically.
 */
package com.ralterix.bc.translation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

/**
 * 搜索框装饰
 */
class SearchBarDecoration(
    private val query: String
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            contentAlignment = Alignment.CenterStart
        ) {
            // The hint is drawn only while the query is empty, so it goes away as soon as any text
            // is entered.
            if (query.isEmpty()) {
                Text(
                    text = "输入语言名称",
                    color = Color(0xFF565656),
                    fontSize = 15.sp
                )
            }
            // The inner field comes after the hint, so it is drawn on top of it inside the Box.
            innerTextField()
        }
    }
}
