/*
 * Opens LangSwitchTranslationActivity with argument 0, like the other source-language handler.
 */
package com.ralterix.bc.translation.ui

import android.content.Context

private class TextTranslationFragmentTextTranslationScreenLangSwitchSourceTwo(
    private val `$context`: Context
) : Function0<Unit> {
    override fun invoke() {
        LangSwitchTranslationActivity.start(`$context`, 0)
    }
}
