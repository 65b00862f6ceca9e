/*
 * Invoking it does nothing; it serves wherever a no-op callback is needed.
 */
package com.ralterix.bc.translation.ui

internal object DocTranslationEmptyAction1 : () -> Unit {
    override fun invoke() = Unit
}
