/*
 * Writes the menu's new expanded flag straight into the shared state, which opens or closes the
 * menu.
 */
package com.ralterix.bc.translation.ui

import androidx.compose.runtime.MutableState

/**
 * 下拉菜单展开状态变化回调。
 */
internal class ArticleCorrectionExpandedChange(
    private val expanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        expanded.value = v
    }
}
