/*
 * Returns an action that selects tab index 1 through the callback.
 */
package com.ralterix.bc.translation.ui

fun selectSecondTab(onTabSelected: (Int) -> Unit): () -> Unit = {
    onTabSelected(1)
}
