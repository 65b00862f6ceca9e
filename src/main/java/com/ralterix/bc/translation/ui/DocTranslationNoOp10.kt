/*
 * A callback with an empty body, so invoking it never has any effect.
 */
package com.ralterix.bc.translation.ui

/**
 * 文档翻译界面的空操作回调。
 */
internal object DocTranslationNoOp10 : () -> Unit {
    override fun invoke() {}
}
