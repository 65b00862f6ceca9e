/*
 * A test helper object that reads and acts on Compose semantics nodes in an activity's window.
 * nodes idles the main looper, collects each RootForTest view under the decor view, and walks each
 * root's semantics tree depth first, using either the merged or the unmerged tree. labels joins a
 * node's text and content descriptions, and texts, click and type are built on nodes and labels.
 * click and type idle the looper again after acting, so state changes land before the next read.
 */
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
import org.robolectric.Shadows.shadowOf

/** Reads and drives the Compose screens of an activity through their semantics, as a user would. */
object ComposeNodes {
    /** Creates the app's content providers, as Android does when the app starts (Robolectric leaves them to the test). */
    fun startProviders() {
        // Reads the providers the package declares and builds and creates each one from its class
        // name and ProviderInfo. A package with no providers gives null, which the ?. skips.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val flags = android.content.pm.PackageManager.GET_PROVIDERS or android.content.pm.PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            org.robolectric.Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it)
        }
    }

    /** The main screen's tabs are kept in static fields; each test starts from fresh ones. */
    fun resetTabs() {
        TextTranslationFragment.setInstance(null)
        SettingTranslationFragment.setInstance(null)
        ArticleTranslationFragment.setInstance(null)
        ToolsFragment.instance = null
        // This field has no setter used here, so it is cleared by reflection; the null receiver
        // works because the field is static.
        PhotoTranslationFragment::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Stops at the first RootForTest on each branch without searching inside it, and returns roots
     * in child order.
     */
    private fun roots(v: View): List<RootForTest> =
        if (v is RootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()

    /**
     * The merged tree folds a clickable node's child texts into it; the unmerged tree keeps each
     * text as a separate node.
     */
    fun nodes(activity: Activity, merged: Boolean): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        roots(activity.window.decorView).forEach {
            walk(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
        }
        return out
    }

    /**
     * Text values come first, then content descriptions; a missing property adds nothing.
     */
    fun labels(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    fun texts(activity: Activity): List<String> = nodes(activity, false).flatMap { labels(it) }

    fun click(activity: Activity, label: String) {
        // Searches the merged tree so that a label held by a child text still matches its
        // clickable parent. Throws NoSuchElementException if no node matches.
        val node = nodes(activity, true).first { n -> label in labels(n) && n.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(activity: Activity, text: String) {
        // Takes the first unmerged node that accepts SetText, that is the first text field in tree
        // order, and replaces its whole text.
        val node = nodes(activity, false).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
