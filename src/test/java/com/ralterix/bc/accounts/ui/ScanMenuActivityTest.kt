/*
 * Covers ScanMenuActivity, the tabbed main screen. Its bottom tabs swap the visible fragment, and
 * its centre button leads to photo translation. The entries of its settings tab open their
 * screens, a returned QR scan is shown in a dialog, and a TAB_INDEX extra picks the opening tab.
 * Compose content is read and clicked by its text through ComposeNodes, whose providers are
 * started and tab state reset before each test. Some tests reach the main screen as the app does,
 * by building it from the intent started by the splash or by the finish screen of the document
 * camera.
 */
package com.ralterix.bc.accounts.ui

import android.Manifest
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.ralterix.bc.accounts.me.AboutToolActivity
import com.ralterix.bc.translation.ui.ArticleTranslationFragment
import com.ralterix.bc.translation.ui.ComposeNodes
import com.ralterix.bc.translation.ui.PhotoTranslationActivity
import com.ralterix.bc.translation.ui.PhotoTranslationFragment
import com.ralterix.bc.translation.ui.SettingTranslationFragment
import com.ralterix.bc.translation.ui.TextTranslationFragment
import com.ralterix.bc.translation.ui.ToolsFragment
import com.base.weatherlib.weather.WlWeatherActivity
import com.tools.box.R
import com.valbelix.setting.FeedBackSettingActivity
import com.valbelix.setting.PolicyToolsSetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import policy.PolicyConstants

@RunWith(RobolectricTestRunner::class)
class ScanMenuActivityTest {

    @Before
    fun setUp() {
        // Tab state is cleared here, and again between the two screens opened in
        // tabIndexExtraPicksTheFirstScreen, so the tab choice of one screen does not decide the
        // first tab of the next.
        ComposeNodes.startProviders()
        ComposeNodes.resetTabs()
    }

    /**
     * single fails unless exactly one fragment is visible, so every call also asserts that the tab
     * just left was hidden.
     */
    private fun shown(activity: ScanMenuActivity) = activity.supportFragmentManager.fragments.single { it.isVisible }

    /**
     * Clicks a tab, then idles the main looper so the fragment change has run before shown is
     * called.
     */
    private fun tab(activity: ScanMenuActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun eachTabShowsItsContentAndTheCentreButtonOpensPhotoTranslation() {
        val activity = Robolectric.buildActivity(ScanMenuActivity::class.java).setup().get()
        assertTrue(shown(activity) is TextTranslationFragment)
        assertTrue("捷译全球通" in ComposeNodes.texts(activity))
        tab(activity, R.id.navigation_tab_2)
        assertTrue(shown(activity) is ArticleTranslationFragment)
        tab(activity, R.id.navigation_tab_3)
        assertTrue(shown(activity) is ToolsFragment)
        tab(activity, R.id.navigation_tab_4)
        assertTrue(shown(activity) is SettingTranslationFragment)
        tab(activity, R.id.navigation_tab_1)
        assertTrue(shown(activity) is TextTranslationFragment)

        // without the camera permission the centre button explains it in place; with it, it opens the camera screen
        activity.findViewById<View>(R.id.fab_add_scan).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Without the permission, the visible fragment becomes PhotoTranslationFragment. After
        // CAMERA is granted, the same click starts PhotoTranslationActivity.
        assertTrue(shown(activity) is PhotoTranslationFragment)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.findViewById<View>(R.id.fab_add_scan).performClick()
        assertEquals(PhotoTranslationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsEntriesOpenTheirScreens() {
        val activity = Robolectric.buildActivity(ScanMenuActivity::class.java).setup().get()
        tab(activity, R.id.navigation_tab_4)

        // Each settings entry is clicked by its text, written as escapes, and the started intent
        // is checked. For the two policy entries the intent is replayed into
        // PolicyToolsSetActivity to see which PolicyConstants URL its WebView loads.
        ComposeNodes.click(activity, "\u5f53\u5730\u5929\u6c14")
        assertEquals(WlWeatherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        ComposeNodes.click(activity, "\u9690\u79c1\u653f\u7b56")
        val privacy = shadowOf(activity).nextStartedActivity
        val policy = Robolectric.buildActivity(PolicyToolsSetActivity::class.java, privacy).setup().get()
        assertEquals(PolicyConstants.PRIVACY_POLICY, shadowOf(policy.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        ComposeNodes.click(activity, "\u7528\u6237\u6761\u6b3e")
        val terms = Robolectric.buildActivity(PolicyToolsSetActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(PolicyConstants.USER_AGREEMENT, shadowOf(terms.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        ComposeNodes.click(activity, "\u5173\u4e8e\u6211\u4eec")
        val about = Robolectric.buildActivity(AboutToolActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Reached from settings, the about screen shows exactly V1.0.0 as its version label.
        assertEquals("V1.0.0", about.findViewById<TextView>(R.id.versionTv).text.toString())

        ComposeNodes.click(activity, "\u610f\u89c1\u53cd\u9988")
        val feedback = Robolectric.buildActivity(FeedBackSettingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The feedback views come from the R class of the setting module. Committing typed
        // feedback hides the first layout and shows the second.
        feedback.findViewById<TextView>(com.ralrobex.setting.R.id.input_feed_back).text = "希望增加更多语言"
        feedback.findViewById<View>(com.ralrobex.setting.R.id.commit_feed).performClick()
        assertEquals(View.GONE, feedback.findViewById<View>(com.ralrobex.setting.R.id.feed_back_layout_1).visibility)
        assertEquals(View.VISIBLE, feedback.findViewById<View>(com.ralrobex.setting.R.id.feed_back_layout_2).visibility)
    }

    @Test
    fun aScannedQrCodeThatComesBackIsShown() {
        val activity = Robolectric.buildActivity(ScanMenuActivity::class.java).setup().get()
        // Builds the result that the ZXing integrator returns, with the scanned text and its
        // format as extras, and delivers it under IntentIntegrator.REQUEST_CODE with RESULT_OK.
        val scan = android.content.Intent().putExtra("SCAN_RESULT", "https://example.com/a").putExtra("SCAN_RESULT_FORMAT", "QR_CODE")
        shadowOf(activity).callOnActivityResult(com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE,
            android.app.Activity.RESULT_OK, scan)
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The dialog message is the scanned text itself.
        assertEquals("https://example.com/a", shadowOf(dialog).message.toString())
    }

    @Test
    fun theSplashGoesOnHereAfterConsent() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Clicking agree in the consent dialog of the splash starts the main screen. Building
        // ScanMenuActivity from that intent checks that it opens on the text-translation tab.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.agreen).performClick()
        val next = shadowOf(splash).nextStartedActivity
        val activity = Robolectric.buildActivity(ScanMenuActivity::class.java, next).setup().get()
        assertTrue(shown(activity) is TextTranslationFragment)
        assertTrue(ComposeNodes.texts(activity).containsAll(listOf("捷译全球通", "开始翻译")))
    }

    @Test
    fun aSecondMainScreenOpenedAfterTheDocumentCameraShowsItsOwnTabs() {
        val first = Robolectric.buildActivity(ScanMenuActivity::class.java).setup().get()
        tab(first, R.id.navigation_tab_2)
        // The finish button of FileSaveEndActivity starts a second main screen while the first,
        // switched to tab 2, still exists. The second screen must follow its own tab clicks.
        val done = Robolectric.buildActivity(com.ralterix.bc.camera.FileSaveEndActivity::class.java,
            android.content.Intent().putExtra("fileNameTemp", "文档扫描").putExtra("savePath", "x.jpg")).setup().get()
        done.findViewById<View>(R.id.finishTv).performClick()
        val second = Robolectric.buildActivity(ScanMenuActivity::class.java, shadowOf(done).nextStartedActivity).setup().get()
        tab(second, R.id.navigation_tab_1)
        assertTrue(shown(second) is TextTranslationFragment)
        assertTrue("开始翻译" in ComposeNodes.texts(second))
        tab(second, R.id.navigation_tab_2)
        assertTrue(shown(second) is ArticleTranslationFragment)
    }

    @Test
    fun tabIndexExtraPicksTheFirstScreen() {
        // A local helper that builds a main screen whose intent carries the given TAB_INDEX.
        fun open(index: Int) = Robolectric.buildActivity(ScanMenuActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ScanMenuActivity::class.java).putExtra("TAB_INDEX", index)).setup().get()
        // Index 1 opens on ImageGalleryFragment. Index 2 opens on SettingTranslationFragment with
        // the fourth bottom-bar item selected.
        assertTrue(shown(open(1)) is com.ralterix.bc.filesmanager.ImageGalleryFragment)
        ComposeNodes.resetTabs()
        val settings = open(2)
        assertTrue(shown(settings) is SettingTranslationFragment)
        assertEquals(R.id.navigation_tab_4, settings.findViewById<MyBottomNavView>(R.id.nav_view).selectedItemId) // 我的 is lit
    }
}
