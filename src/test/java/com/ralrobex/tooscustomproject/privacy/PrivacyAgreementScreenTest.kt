package com.ralrobex.tooscustomproject.privacy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
    private fun nodes(root: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) {
            out += n
            n.children.forEach(::node)
        }
        fun view(v: View) {
            if (v is RootForTest) node(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(root)
        return out
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    @Test
    fun agreeAndDisagreeRunTheirCallbacks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var agreed = 0
        var disagreed = 0
        activity.setContent {
            PrivacyAgreementScreen("捷译全球通", onAgreeClick = { agreed++ }, onDisagreeClick = { disagreed++ })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val all = nodes(activity.window.decorView)
        assertTrue(all.any { text(it).startsWith("亲爱的用户，感谢您使用捷译全球通！") })
        assertTrue(all.any { text(it) == "申请权限说明:" })

        all.first { text(it) == "同意并继续" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, agreed)
        all.first { text(it) == "不同意" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, disagreed)
        assertEquals(1, agreed)
    }
}
