package com.ralterix.bc.translation.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reads and drives the Compose screens of an activity through their semantics, as a user would. */
object ComposeScreens {
    fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) {
            out += n
            n.children.forEach(::node)
        }
        fun view(v: View) {
            if (v is RootForTest) node(if (merged) v.semanticsOwner.rootSemanticsNode else v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        return out
    }

    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(activity: Activity): List<String> = nodes(activity, false).flatMap(::labels)

    fun isEnabled(activity: Activity, label: String): Boolean =
        nodes(activity).first { label in labels(it) }.config.getOrNull(SemanticsProperties.Disabled) == null

    fun tap(activity: Activity, label: String) {
        val node = nodes(activity).firstOrNull { label in labels(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: throw AssertionError("nothing to tap: $label in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    fun type(activity: Activity, text: String) {
        val node = nodes(activity, false).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and its delays run while other threads answer, until [done] holds. */
    fun await(what: String, done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        assertTrue("timed out: $what", done())
    }
}
