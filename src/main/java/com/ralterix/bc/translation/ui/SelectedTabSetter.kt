/*
 * Returns a callback that writes the chosen tab index into shared state.
 */
package com.ralterix.bc.translation.ui

import androidx.compose.runtime.MutableIntState

fun selectedTabSetter(selectedTab: MutableIntState): (Int) -> Unit = { index ->
    selectedTab.intValue = index
}
