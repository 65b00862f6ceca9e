/*
 * Opens PhotoTranslationActivity from the fragment's host activity each time the click is invoked.
 */
package com.ralterix.bc.translation.ui

private class TextTranslationFragmentPhotoTranslateCardClick(
    private val `$this_PhotoTranslateCard`: TextTranslationFragment
) : Function0<Unit> {
    override fun invoke() {
        // requireActivity throws if the fragment is not attached, so this must only run while it
        // is.
        val activity = `$this_PhotoTranslateCard`.requireActivity()
        PhotoTranslationActivity.start(activity)
    }
}
