/*
 * Its invoke does nothing, and this single object fills any no-argument action slot.
 */
package com.ralterix.bc.translation.ui

/**
 * 文档翻译界面的空操作回调。
 */
internal object DocTranslationNoOp2 : () -> Unit {
    override fun invoke() {}
}
