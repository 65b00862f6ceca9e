/*
 * A no-argument callback that asks the view model to swap the languages.
 */
package com.ralterix.bc.translation.ui

import com.ralterix.bc.translation.viewmodel.LangSwitchViewModel

/**
 * 交换语言
 */
class SwapLanguagesAction(
    private val viewModel: LangSwitchViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.swapLanguages()
    }
}
