/*
 * Tests of LangSwitchTranslationActivity, the Compose screen that picks the source or target
 * language. open starts it with EXTRA_SELECTION_TYPE set to the tab to show. The tests type into
 * its search field and tap language labels, then check TranslationRepository, the stored
 * preference and the activity's result. With nothing chosen yet, the source is 自动 and the target
 * is 中文.
 */
package com.ralterix.bc.translation.ui

import android.app.Activity
import com.ralterix.bc.translation.repository.TranslationRepository
import com.shared.preferences.GlobalPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LangSwitchTranslationActivityTest {

    @Before
    fun startProviders() = ComposeNodes.startProviders()

    private fun open(type: Int): LangSwitchTranslationActivity {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), LangSwitchTranslationActivity::class.java)
            .putExtra(LangSwitchTranslationActivity.EXTRA_SELECTION_TYPE, type)
        return Robolectric.buildActivity(LangSwitchTranslationActivity::class.java, intent).setup().get()
    }

    @Test
    fun pickingATargetLanguageKeepsItAndReturnsIt() {
        val activity = open(LangSwitchTranslationActivity.TYPE_TARGET)
        // Typing 英 filters the list, and tapping 英文 stores it, finishes the screen with RESULT_OK
        // and returns the choice under EXTRA_SELECTED_LANGUAGE.
        ComposeNodes.type(activity, "英")
        ComposeNodes.click(activity, "英文")

        assertEquals("英文", TranslationRepository().toLanguage)
        assertEquals("英文", GlobalPreferenceManager.prefs.getString("translation_to_language", null))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("英文", shadowOf(activity).resultIntent.getStringExtra(LangSwitchTranslationActivity.EXTRA_SELECTED_LANGUAGE))
        // the choice survives a new start of the screen
        assertTrue(ComposeNodes.texts(open(LangSwitchTranslationActivity.TYPE_SOURCE)).containsAll(listOf("自动", "英文")))
    }

    @Test
    fun swapIsBlockedWhileTheSourceIsAutomatic() {
        val activity = open(LangSwitchTranslationActivity.TYPE_SOURCE)
        // Swapping while the source is 自动 changes nothing. After 日文 is chosen as the source,
        // giving 日文 to 中文, a swap on a new screen turns it into 中文 to 日文.
        ComposeNodes.click(activity, "交换语言")
        assertEquals("自动", TranslationRepository().fromLanguage)
        assertEquals("中文", TranslationRepository().toLanguage)

        ComposeNodes.click(activity, "日文")
        val again = open(LangSwitchTranslationActivity.TYPE_SOURCE)
        ComposeNodes.click(again, "交换语言")
        assertEquals("中文", TranslationRepository().fromLanguage)
        assertEquals("日文", TranslationRepository().toLanguage)
    }

    @Test
    fun theChosenTabSurvivesARecreatedScreen() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), LangSwitchTranslationActivity::class.java)
            .putExtra(LangSwitchTranslationActivity.EXTRA_SELECTION_TYPE, LangSwitchTranslationActivity.TYPE_TARGET)
        val screen = Robolectric.buildActivity(LangSwitchTranslationActivity::class.java, intent).setup()
        // Opened on the target tab, tapping 自动 switches to the source tab. After recreation, 日文 is
        // still stored as the source, which shows the chosen tab survived.
        ComposeNodes.click(screen.get(), "自动") // the source tab
        val rotated = screen.recreate().get()
        ComposeNodes.type(rotated, "日")
        ComposeNodes.click(rotated, "日文")
        assertEquals("日文", TranslationRepository().fromLanguage)
        assertEquals("中文", TranslationRepository().toLanguage)
    }
}
