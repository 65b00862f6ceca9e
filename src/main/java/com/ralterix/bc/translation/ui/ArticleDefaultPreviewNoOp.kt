/*
 * This callback ignores every call, and one object instance serves all uses.
 */
package com.ralterix.bc.translation.ui

/**
 * 预览中使用的空操作回调。
 */
internal object ArticleDefaultPreviewNoOp : () -> Unit {
    override fun invoke() {}
}
