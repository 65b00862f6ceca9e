/*
 * Exercises text translation from ScanMenuActivity. translate types into the input, taps 开始翻译, and
 * polls until either an activity is started or a toast is shown. checkTranslations saves a
 * language pair through TranslationRepository and checks that each input comes back with its
 * expected translation on TextDetailTranslationActivity. The other tests cover empty input, a
 * target the service refuses, and the language chips, which open LangSwitchTranslationActivity,
 * and the swap button, which rewrites the saved pair.
 */
package com.ralterix.bc.translation.ui

import android.content.Intent
import android.os.Looper
import com.ralterix.bc.accounts.ui.ScanMenuActivity
import com.ralterix.bc.translation.repository.TranslationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TextTranslationFragmentTest {

    @Before
    fun startProviders() {
        ComposeNodes.startProviders()
        ComposeNodes.resetTabs()
    }

    private fun translate(activity: ScanMenuActivity, text: String): Intent? {
        ComposeNodes.type(activity, text)
        ComposeNodes.click(activity, "开始翻译")
        var next: Intent? = null
        // Polls at most 1000 times with a 10 ms sleep each round, about ten seconds, idling the
        // main looper so asynchronous answers get delivered; it returns null when only a toast
        // appeared or time ran out.
        for (i in 0 until 1000) {
            next = shadowOf(activity).nextStartedActivity
            if (next != null || ShadowToast.shownToastCount() > 0) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return next
    }

    private fun checkTranslations(from: String, to: String, cases: List<Pair<String, String>>) {
        // The pair is saved before the activity is built, so the screen reads it when it is
        // created.
        TranslationRepository().saveFromLanguage(from)
        TranslationRepository().saveToLanguage(to)
        val activity = Robolectric.buildActivity(ScanMenuActivity::class.java).setup().get()
        for ((input, expected) in cases) {
            // The !! makes a toast or a timeout fail the case at this line.
            val next = translate(activity, input)!!
            assertEquals(TextDetailTranslationActivity::class.java.name, next.component!!.className)
            val detail = Robolectric.buildActivity(TextDetailTranslationActivity::class.java, next).setup().get()
            assertTrue(ComposeNodes.texts(detail).containsAll(listOf(input, expected)))
        }
    }

    @Test
    fun typedTextComesBackTranslatedInTheDetailScreen() {
        checkTranslations("中文", "英文", listOf("我爱你。" to "I love you.", "今天天气很好" to "today weather very good"))
        // The second call builds a fresh ScanMenuActivity with 自动 as source, after the tabs are
        // reset again.
        ComposeNodes.resetTabs()
        checkTranslations("自动", "中文", listOf("I love you" to "我爱你", "Hello world" to "你好世界", "The cat likes my apples" to "这猫喜欢我的苹果"))
    }

    @Test
    fun emptyInputOnlySaysSo() {
        val activity = Robolectric.buildActivity(ScanMenuActivity::class.java).setup().get()
        ComposeNodes.click(activity, "开始翻译")
        assertEquals("请输入要翻译的文本", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aTargetTheServiceCannotDoShowsTheBusyMessage() {
        // With 波兰文 as target no detail screen starts, translate returns null, and the latest toast
        // is 翻译繁忙.
        TranslationRepository().saveToLanguage("波兰文")
        val activity = Robolectric.buildActivity(ScanMenuActivity::class.java).setup().get()
        assertNull(translate(activity, "我爱你"))
        assertEquals("翻译繁忙", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageChipsOpenThePickerTheChoiceShowsOnResumeAndTheSwapSwapsIt() {
        val controller = Robolectric.buildActivity(ScanMenuActivity::class.java).setup()
        val activity = controller.get()
        ComposeNodes.click(activity, "自动")
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(LangSwitchTranslationActivity::class.java.name, picker.component!!.className)
        // The source chip (showing 自动) must open the picker with TYPE_SOURCE.
        assertEquals(LangSwitchTranslationActivity.TYPE_SOURCE, picker.getIntExtra(LangSwitchTranslationActivity.EXTRA_SELECTION_TYPE, -1))
        val lang = Robolectric.buildActivity(LangSwitchTranslationActivity::class.java, picker).setup().get()
        ComposeNodes.click(lang, "英文")
        // Pausing and resuming makes the screen show the pick saved on the other screen.
        controller.pause().resume()
        assertTrue(ComposeNodes.texts(activity).containsAll(listOf("英文", "中文")))

        // the swap button swaps the saved pair in place, also after a later pick
        ComposeNodes.click(activity, "交换语言")
        assertNull(shadowOf(activity).nextStartedActivity)
        // Before the swap the pair was 英文 → 中文, so the swap makes it 中文 → 英文 without opening any
        // screen.
        assertEquals("中文" to "英文", TranslationRepository().let { it.fromLanguage to it.toLanguage })
        ComposeNodes.click(activity, "中文")
        // Tapping the 中文 source chip and picking 日文 makes the pair 日文 → 英文, which the swap below
        // turns into 英文 → 日文.
        ComposeNodes.click(Robolectric.buildActivity(LangSwitchTranslationActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get(), "日文")
        controller.pause().resume()
        ComposeNodes.click(activity, "交换语言")
        assertEquals("英文" to "日文", TranslationRepository().let { it.fromLanguage to it.toLanguage })
    }
}
