/*
 * Callback that always reports tab index 0 to the supplied tab-selection handler.
 */
package com.ralterix.bc.translation.ui

/**
 * 第一个Tab选择
 */
class FirstTabSelectAction(
    private val onTabSelected: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onTabSelected(0)
    }
}
