/*
 * Returns an action that opens the language switch screen with argument 0.
 */
package com.ralterix.bc.translation.ui

import android.content.Context

fun openLangSwitchSource(context: Context): () -> Unit = {
    LangSwitchTranslationActivity.start(context, 0)
}
