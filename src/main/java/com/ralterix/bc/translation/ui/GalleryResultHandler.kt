/*
 * Turns the gallery picker result into a translation request: a null Uri, as on cancel, is
 * ignored, otherwise the image goes to the view model.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import com.ralterix.bc.translation.viewmodel.OcrTranslationViewModel

fun galleryResultHandler(
    viewModel: OcrTranslationViewModel,
    context: Context,
    selectedTab: MutableIntState
): (Uri?) -> Unit = { uri ->
    uri?.let {
        val sourceIndex = selectedTab.intValue
        // The context is passed along so the view model can read the Uri.
        viewModel.translateImageFromUri(context, it)
    }
}
