/*
 * Wraps a search callback so that invoking it just runs that callback.
 */
package com.ralterix.bc.translation.ui

/**
 * 搜索操作
 */
class SearchAction(
    private val onSearch: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSearch()
    }
}
