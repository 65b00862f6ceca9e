/*
 * Turns finishing the held activity into a plain no-argument callback.
 */
package com.ralterix.bc.translation.ui

/**
 * 完成Activity
 */
class FinishActivityAction(
    private val activity: LangSwitchTranslationActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
