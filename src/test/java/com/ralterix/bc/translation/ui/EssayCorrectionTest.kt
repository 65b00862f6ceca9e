/*
 * Tests of the essay correction mode on the article tab and of ArticleResultTranslationActivity,
 * against a WebStub server started once per class. correct sends each essay with the SDK's
 * RequestTask on a new thread, and await keeps the main looper running until the CorrectListener
 * stores the EnglishResult. correct then starts the result screen from that result and returns its
 * semantics texts. The remaining tests check the toast for an empty essay and the result screen
 * opened with no result.
 */
package com.ralterix.bc.translation.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.network.RequestTask
import com.ralterix.bc.translation.ui.ComposeNodes.click
import com.ralterix.bc.translation.ui.ComposeNodes.texts
import com.ralterix.bc.translation.ui.ComposeScreens.await
import com.ralterix.bc.translation.viewmodel.CorrectionGrades
import com.tools.stub.WebStub
import com.youdao.compositioncorrection.CompositionCorrection
import com.youdao.compositioncorrection.CorrectCallback
import com.youdao.compositioncorrection.CorrectListener
import com.youdao.compositioncorrection.model.EnglishResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.Serializable

/** English essay correction on tab 2 (文章批改) against the Youdao stand-in, and its result screen. */
@RunWith(RobolectricTestRunner::class)
class EssayCorrectionTest {
    @Before
    fun startProviders() = ComposeNodes.startProviders()

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = WebStub.start()
    }

    /**
     * Hosts the article tab in a plain FragmentActivity and switches it to the 文章批改 mode.
     */
    private fun tabTwo(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ArticleTranslationFragment()).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        click(activity, "文章批改")
        return activity
    }

    /**
     * Sends [essay] as the essay tab does, through the SDK's request task to the v3 text endpoint, and opens the
     * result screen with the answer as the tab's result effect does; returns the screen's texts. (The tab's own
     * submit stops earlier, in CompositionCorrection's signing: see the README.)
     */
    private fun correct(activity: FragmentActivity, essay: String): List<String> {
        var answer: EnglishResult? = null
        val listener = object : CorrectListener {
            override fun onResult(result: Serializable, url: String?) {
                answer = result as EnglishResult
            }

            // An error answer throws on the request thread, not the test thread, so answer stays
            // null and the test fails through await's timeout assertion.
            override fun onError(code: Int?, msg: String?, url: String?) = throw AssertionError("$code $msg")
        }
        val url = CompositionCorrection.EN_TEXT_URL_V3
        val params = hashMapOf("q" to essay, "grade" to CorrectionGrades.INSTANCE.getGradeCode("默认"))
        Thread(RequestTask(url, 15000, 10, 300000L, params, CorrectCallback(url, listener))).start()
        await("answer") { answer != null }
        // start only records the intent on the activity; it is taken back with nextStartedActivity
        // and used to build the real result screen.
        ArticleResultTranslationActivity.start(activity, answer!!)
        val next: Intent = shadowOf(activity).nextStartedActivity
        val result = Robolectric.buildActivity(ArticleResultTranslationActivity::class.java, next).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return texts(result)
    }

    @Test
    fun aCleanEssayAndOneWithMistakesGetDifferentScoresAndErrors() {
        val activity = tabTwo()
        val clean = correct(activity, "My name is Tom. I like reading books. Reading makes me happy.")
        val faulty = correct(activity, "my name is is Tom. i like reading books. reading makes me happy")
        assertTrue(clean.contains("作文没有发现明显错误"))
        assertFalse(faulty.contains("作文没有发现明显错误"))
        assertTrue(faulty.contains("原句：my name is is Tom."))
        assertTrue(faulty.contains("共 13 词、3 句，发现 5 处错误。"))
        val score = { t: List<String> -> t[t.indexOf("总分") + 1].toDouble() }
        assertTrue(score(clean) > score(faulty))
    }

    @Test
    fun anEmptyEssayGetsTheCodesOwnMessage() {
        val activity = tabTwo()
        // With no essay typed, 批改 shows the code's own toast and starts no screen.
        click(activity, "批改")
        assertEquals("请输入要批改的作文", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theResultScreenWithoutAResultSaysSo() {
        // Started with no english_result extra, the screen shows its failure message instead of
        // failing.
        val result = Robolectric.buildActivity(ArticleResultTranslationActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(texts(result).contains("无法加载批改结果"))
        assertNull(result.intent.getSerializableExtra("english_result") as EnglishResult?)
    }
}
