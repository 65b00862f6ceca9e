/*
 * A one-argument callback that forwards any selection type integer unchanged to the view model.
 */
package com.ralterix.bc.translation.ui

import com.ralterix.bc.translation.viewmodel.LangSwitchViewModel

/**
 * 设置选择类型
 */
class SetSelectionTypeAction(
    private val viewModel: LangSwitchViewModel
) : (Int) -> Unit {
    override fun invoke(selectionType: Int) {
        viewModel.setSelectionType(selectionType)
    }
}
