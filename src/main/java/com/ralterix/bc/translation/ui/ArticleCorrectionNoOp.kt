/*
 * This callback does nothing when invoked, and one object instance serves every use.
 */
package com.ralterix.bc.translation.ui

/**
 * 批改界面的空操作回调。
 */
internal object ArticleCorrectionNoOp : () -> Unit {
    override fun invoke() {}
}
