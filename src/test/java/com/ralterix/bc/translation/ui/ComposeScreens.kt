package com.ralterix.bc.translation.ui

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the photo and document tests need beside ComposeNodes: merged nodes by label, and waiting on other threads. */
object ComposeScreens {
    fun labelled(activity: Activity, label: String): List<SemanticsNode> =
        ComposeNodes.nodes(activity, true).filter { label in ComposeNodes.labels(it) }

    fun isEnabled(activity: Activity, label: String) =
        labelled(activity, label).first().config.getOrNull(SemanticsProperties.Disabled) == null

    /** Lets the main looper and its delays run while other threads answer, until [done] holds. */
    fun await(what: String, done: () -> Boolean) {
        for (i in 0 until 1200) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue("timed out: $what", done())
    }
}
