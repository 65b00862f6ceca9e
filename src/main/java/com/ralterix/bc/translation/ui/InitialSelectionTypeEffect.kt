/*
 * Suspend effect body that, when run in a coroutine, pushes the fixed initial selection type into
 * the view model.
 */
package com.ralterix.bc.translation.ui

import com.ralterix.bc.translation.viewmodel.LangSwitchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 内容区域逻辑
 * 设置初始的选择类型
 */
class InitialSelectionTypeEffect(
    private val viewModel: LangSwitchViewModel,
    private val initialSelectionType: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and each run sets the same stored value again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSelectionType(initialSelectionType)
    }
}
