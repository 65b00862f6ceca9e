/*
 * Returns a composable lambda for a text field's decoration box. The lambda stacks an optional
 * placeholder and the inner field in one full-size Box. The input value is captured when the
 * lambda is built, so a newer value needs a new lambda.
 */
package com.ralterix.bc.translation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp

/** Decoration box of the input field: shows a placeholder while the input is empty. */
private fun textTranslationFragmentTranslationInputCardField(
    `$inputText`: TextFieldValue
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Box(modifier = Modifier.fillMaxSize()) {
        // isEmpty, not isBlank, so a single typed space already hides the placeholder.
        if (`$inputText`.text.isEmpty()) {
            // The color is given as a packed ARGB Long.
            Text(
                text = "输入需要翻译的文字……",
                color = Color(4284572001L),
                fontSize = 16.sp,
            )
        }

        // Drawn after the placeholder, so the editable field sits on top of it in the Box.
        innerTextField()
    }
}
