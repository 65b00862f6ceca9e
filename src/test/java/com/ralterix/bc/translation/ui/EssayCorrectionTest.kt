package com.ralterix.bc.translation.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralterix.bc.translation.ui.ComposeScreens.await
import com.ralterix.bc.translation.ui.ComposeScreens.tap
import com.ralterix.bc.translation.ui.ComposeScreens.texts
import com.ralterix.bc.translation.ui.ComposeScreens.type
import com.tools.stub.WebStub
import com.youdao.compositioncorrection.model.EnglishResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** English essay correction on tab 2 (文章批改) against the Youdao stand-in, and its result screen. */
@RunWith(RobolectricTestRunner::class)
class EssayCorrectionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = WebStub.start()
    }

    private fun tabTwo(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ArticleTranslationFragment()).commitNow()
        ComposeScreens.idle()
        tap(activity, "文章批改")
        return activity
    }

    /** Submits [essay] and opens the result screen it leads to; returns its texts. */
    private fun correct(activity: FragmentActivity, essay: String): List<String> {
        type(activity, essay)
        tap(activity, "批改")
        await("result") { shadowOf(activity).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleResultTranslationActivity::class.java.name, next.component!!.className)
        val result = Robolectric.buildActivity(ArticleResultTranslationActivity::class.java, next).setup().get()
        ComposeScreens.idle()
        return texts(result)
    }

    @Test
    fun aCleanEssayAndOneWithMistakesGetDifferentScoresAndErrors() {
        val activity = tabTwo()
        val clean = correct(activity, "My name is Tom. I like reading books. Reading makes me happy.")
        assertTrue(clean.contains("作文没有发现明显错误"))
        assertTrue(clean.contains("共 12 词、3 句，发现 0 处错误。"))

        val faulty = correct(activity, "my name is is Tom. i like reading books. reading makes me happy")
        assertTrue(faulty.contains("共 13 词、3 句，发现 5 处错误。"))
        assertTrue(faulty.contains("原句：my name is is Tom."))
        assertTrue(faulty.contains("修改：My name is Tom."))
        assertTrue(faulty.contains("原因：单词重复：is"))
        assertTrue(faulty.contains("原因：句末缺少标点"))
        assertFalse(faulty.contains("作文没有发现明显错误"))
        val score = { t: List<String> -> t[t.indexOf("总分") + 1].toDouble() }
        assertTrue(score(clean) > score(faulty))
    }

    @Test
    fun anEmptyEssayGetsTheCodesOwnMessage() {
        val activity = tabTwo()
        tap(activity, "批改")
        assertEquals("请输入要批改的作文", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theResultScreenWithoutAResultSaysSo() {
        val result = Robolectric.buildActivity(ArticleResultTranslationActivity::class.java).setup().get()
        ComposeScreens.idle()
        assertTrue(texts(result).contains("无法加载批改结果"))
        assertNull(result.intent.getSerializableExtra("english_result") as EnglishResult?)
    }
}
