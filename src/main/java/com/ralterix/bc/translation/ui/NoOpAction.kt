/*
 * Shared empty action for places that need a callback.
 */
package com.ralterix.bc.translation.ui

val noOpAction: () -> Unit = {}
