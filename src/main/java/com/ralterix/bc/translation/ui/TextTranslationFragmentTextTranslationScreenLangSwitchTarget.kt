/*
 * Opens LangSwitchTranslationActivity with argument 1, unlike the two source handlers, which pass
 * 0.
 */
package com.ralterix.bc.translation.ui

import android.content.Context

private class TextTranslationFragmentTextTranslationScreenLangSwitchTarget(
    private val `$context`: Context
) : Function0<Unit> {
    override fun invoke() {
        LangSwitchTranslationActivity.start(`$context`, 1)
    }
}
