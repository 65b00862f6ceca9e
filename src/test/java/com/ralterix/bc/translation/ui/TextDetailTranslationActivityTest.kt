/*
 * Checks the text detail screen. open calls the screen's static start helper with a wrapping
 * context that records the intent instead of launching it, then builds the activity from that
 * intent. One test registers a one-second clip for the speech URL, so 朗读 plays it through the
 * shared PlayMgr player; the other passes no URL.
 */
package com.ralterix.bc.translation.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import com.ralterix.bc.translation.audio.PlayMgr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class TextDetailTranslationActivityTest {

    private fun open(speakUrl: String?): TextDetailTranslationActivity {
        val app = RuntimeEnvironment.getApplication()
        TextDetailTranslationActivity.start(app.applicationContext.let { ctx ->
            object : android.content.ContextWrapper(ctx) {
                // Stores the intent in captured, which stays null until start calls this.
                override fun startActivity(intent: Intent) { captured = intent }
            }
        }, "我爱你", "I love you", "中文", "英文", speakUrl, null)
        return Robolectric.buildActivity(TextDetailTranslationActivity::class.java, captured).setup().get()
    }

    private var captured: Intent? = null

    @Test
    fun showsBothTextsCopiesAndReadsAloud() {
        val url = "https://openapi.youdao.com/ttsapi?langType=zh-CHS&q=%E6%88%91%E7%88%B1%E4%BD%A0"
        // Registers the URL with a 1000 ms duration and no preparation delay before the screen
        // opens, so Robolectric's player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 0))
        val activity = open(url)
        assertTrue(ComposeNodes.texts(activity).containsAll(listOf("我爱你", "I love you", "新建翻译")))

        ComposeNodes.click(activity, "复制")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("我爱你", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        ComposeNodes.click(activity, "朗读")
        // The shared player must hold the same data source and have reached PLAYBACK_COMPLETED by
        // the time the click returns.
        val player: MediaPlayer = PlayMgr.INSTANCE.mediaPlayer
        assertEquals(DataSource.toDataSource(url), shadowOf(player).dataSource)
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).state)

        ComposeNodes.click(activity, "新建翻译")
        // 新建翻译 finishes the detail screen rather than starting another.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSideWithoutVoiceSaysSo() {
        val activity = open(null)
        // With a null speech URL the tap only shows the 暂无语音 toast.
        ComposeNodes.click(activity, "朗读")
        assertEquals("暂无语音", ShadowToast.getTextOfLatestToast())
    }
}
