/*
 * A Function0 whose invoke does nothing, for clicks that need no action.
 */
package com.ralterix.bc.translation.ui

private object TextTranslationFragmentTextTranslationScreenNoOpClick : Function0<Unit> {
    override fun invoke() {}
}
