/*
 * Returns an action that opens the language switch screen with argument 1.
 */
package com.ralterix.bc.translation.ui

import android.content.Context

fun openLangSwitchTarget(context: Context): () -> Unit = {
    LangSwitchTranslationActivity.start(context, 1)
}
