/*
 * Shows the Compose consent screen inside a bare Robolectric ComponentActivity. It checks that the
 * greeting and the permission heading are rendered. It then counts how often each callback fires
 * when its button text is clicked.
 */
package com.ralrobex.tooscustomproject.privacy

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.ralterix.bc.translation.ui.ComposeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent screen (joined by no caller in the code) agrees and disagrees through its callbacks. */
@RunWith(RobolectricTestRunner::class)
class PrivacyAgreementScreenTest {
    @Test
    fun agreeAndDisagreeRunTheirCallbacks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var agreed = 0
        var disagreed = 0
        activity.setContent {
            PrivacyAgreementScreen("捷译全球通", onAgreeClick = { agreed++ }, onDisagreeClick = { disagreed++ })
        }
        // Idling the main looper lets the composition settle, so ComposeNodes.texts sees the
        // rendered nodes.
        shadowOf(Looper.getMainLooper()).idle()
        val all = ComposeNodes.texts(activity)
        assertTrue(all.any { it.startsWith("亲爱的用户，感谢您使用捷译全球通！") })
        assertTrue(all.contains("申请权限说明:"))

        ComposeNodes.click(activity, "同意并继续")
        assertEquals(1, agreed)
        ComposeNodes.click(activity, "不同意")
        assertEquals(1, disagreed)
        // The agree count is still one after the disagree click, so each button fires only its own
        // callback.
        assertEquals(1, agreed)
    }
}
