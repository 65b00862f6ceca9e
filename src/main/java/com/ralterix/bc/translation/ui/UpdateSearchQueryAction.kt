/*
 * A one-argument callback that passes each new search string directly to the view model's query
 * update.
 */
package com.ralterix.bc.translation.ui

import com.ralterix.bc.translation.viewmodel.LangSwitchViewModel

/**
 * 更新搜索查询
 */
class UpdateSearchQueryAction(
    private val viewModel: LangSwitchViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.updateSearchQuery(it)
    }
}
