/*
 * Wraps a FocusManager as a no-argument callback that clears the current focus whenever it is
 * invoked.
 */
package com.ralterix.bc.translation.ui

import androidx.compose.ui.focus.FocusManager

/**
 * 清除焦点
 */
class ClearFocusAction(
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
    }
}
