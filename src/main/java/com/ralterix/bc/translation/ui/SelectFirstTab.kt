/*
 * Returns an action that selects tab index 0 through the callback.
 */
package com.ralterix.bc.translation.ui

fun selectFirstTab(onTabSelected: (Int) -> Unit): () -> Unit = {
    onTabSelected(0)
}
