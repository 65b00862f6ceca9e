/*
 * Callback that always reports tab index 1 to the supplied tab-selection handler.
 */
package com.ralterix.bc.translation.ui

/**
 * 第二个Tab选择
 */
class SecondTabSelectAction(
    private val onTabSelected: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onTabSelected(1)
    }
}
