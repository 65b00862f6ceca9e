/*
 * Wraps a reselect callback and calls it unchanged each time it is invoked.
 */
package com.ralterix.bc.translation.ui

internal class FilePreviewReselectClick(
    private val onReselectClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onReselectClick()
    }
}
