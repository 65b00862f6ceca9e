/*
 * Wraps a swap callback so that invoking it runs that callback unchanged.
 */
package com.ralterix.bc.translation.ui

/**
 * 交换语言Tab操作
 */
class SwapLanguagesTabAction(
    private val onSwapLanguages: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSwapLanguages()
    }
}
