package com.tools.box

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start: the host's part under Robolectric. Launches the launcher activity as Android's launcher
 * would, then reads commands from standard input, one a line:
 *   tap <id name | visible text>    type [<id name>] <text>    pick <file> [<file> ...]    back    wait <ms>    quit
 *   allow | deny    answers the permission dialog that the screen asked for
 *   camera <file>   points the camera stand-in at a picture: the screen's capture takes it
 *   start <activity> [key[:type]=value ...]   launches a declared activity by its (simple) class name with extras
 *                    (string, or type int, long, float or bool), as `am start` does
 * After each it prints the current activity and the visible texts (and on x86 writes target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraStandIn::class, MediaScannerStandIn::class])
open class Start {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var toasts = 0
    private var pending: Intent? = null // an outside request (picker, viewer) waiting for "pick"
    private var asking: Intent? = null // the permission request waiting for "allow" or "deny"
    private val requests = HashMap<Intent, Activity>() // a request made for a result, and the screen that made it
    private val callers = HashMap<Activity, Pair<Activity, Intent>>() // a screen started for a result: who asked, and how
    private val denials = HashMap<String, Int>() // refusals per permission: the second and later are for good

    private val top get() = stack.last().get()

    @Test
    fun run() {
        com.tools.stub.WebStub.start()
        val app = RuntimeEnvironment.getApplication()
        // the platform's permission groups, which permission helpers look up (Robolectric's package manager lacks them)
        for (group in listOf("CAMERA", "STORAGE")) {
            shadowOf(app.packageManager).addPermissionGroupInfo(android.content.pm.PermissionGroupInfo().apply {
                name = "android.permission-group.$group"
                labelRes = app.resources.getIdentifier("permgrouplab_" + group.lowercase(), "string", "android")
            })
        }
        CameraStandIn.addCameras(app)
        ShadowMediaPlayer.setMediaInfoProvider(MediaPlayerStandIn)
        // Android creates the app's content providers before its first activity; Robolectric leaves that to the host
        com.ralterix.bc.translation.ui.ComposeNodes.startProviders()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        open(launcher.setClassName(app, info.name))
        show("start")
        val input = System.`in`.bufferedReader()
        while (stack.isNotEmpty()) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val (cmd, arg) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "tap" -> check(tap(arg)) { "nothing to tap: $arg" }
                    "type" -> type(arg)
                    "pick" -> pick(arg)
                    "camera" -> CameraStandIn.seen = File(arg).also { check(it.isFile) { "no such file: $arg" } }
                    "back" -> popup()?.dismiss() ?: dialog()?.onBackPressed() ?: top.onBackPressed() // a popup or dialog takes it first
                    "allow", "deny" -> answerPermissions(cmd == "allow")
                    "start" -> startDeclared(arg)
                    "wait" -> { Thread.sleep(arg.toLong()); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong())) } // answers of the web stand-in come in real time
                    "quit" -> return
                    else -> println("? commands: tap, type, pick, camera, allow, deny, start, back, wait, quit")
                }
            } catch (e: Throwable) {
                println("! $e")
                val from = e.stackTrace.firstOrNull { !it.className.startsWith("android.") && !it.className.startsWith("java.") }
                if (from != null && !from.className.startsWith(Start::class.java.name)) {
                    // thrown by the app's code, not by a command: on a device the uncaught exception ends the app
                    println("! the app stopped, at $from")
                    return
                }
            }
            show(line)
        }
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.pause() // the screen below leaves the foreground, as on a device
        val screen = Robolectric.buildActivity(cls, intent)
        requests.remove(intent)?.let { callers[screen.get()] = it to intent }
        stack += screen.create()
        // Android neither starts nor resumes a screen that finished in onCreate
        if (!screen.get().isFinishing) screen.start().postCreate(null).resume().visible().topActivityResumed(true)
    }

    /** Follows what the screens did: activities started, finished, results handed back. */
    private fun settle() {
        val app = RuntimeEnvironment.getApplication()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // bounded: an endless animation never idles
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                // the requests for a result since the last look were made by the screen on top
                generateSequence { shadowOf(top).nextStartedActivityForResult }.filter { it.requestCode >= 0 }.forEach { requests[it.intent] = top }
                val own = next.component?.packageName == app.packageName ||
                    app.packageManager.resolveActivity(next, 0)?.activityInfo?.packageName == app.packageName
                if (own && next.component != null) open(next) else {
                    if (next.action == PackageManager.ACTION_REQUEST_PERMISSIONS) asking = next else pending = next
                    println("  (to another app) ${next.action} ${next.data ?: next.type ?: ""}")
                }
                return@repeat
            }
            val finished = stack.lastOrNull { it.get().isFinishing } ?: return
            val done = finished.get()
            stack.remove(finished)
            if ((done as? LifecycleOwner)?.lifecycle?.currentState != Lifecycle.State.CREATED) finished.pause().stop()
            finished.destroy()
            // the result goes to the screen that asked for it
            callers.remove(done)?.let { (caller, request) ->
                if (!caller.isDestroyed) shadowOf(caller).receiveResult(request, shadowOf(done).resultCode, shadowOf(done).resultIntent)
            }
            stack.lastOrNull()?.resume() ?: return // and comes back to the screen below
        }
    }

    private fun owner(c: android.content.Context?): Activity? =
        c as? Activity ?: (c as? android.content.ContextWrapper)?.let { owner(it.baseContext) }

    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) === top }

    /** A drop-down (a spinner's list, a popup menu) shown over the screen. */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ?.takeIf { it.isShowing && owner(it.contentView?.context) === top }

    private fun roots(): List<View> = listOf(popup()?.contentView ?: dialog()?.window?.decorView ?: top.window.decorView)

    private fun shown() = roots().flatMap { views(it) }

    private fun views(v: View, out: MutableList<View> = ArrayList()): List<View> {
        if (v.visibility != View.VISIBLE) return out
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }

    private fun name(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun nodes(merged: Boolean): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        shown().filterIsInstance<RootForTest>().forEach {
            walk(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
        }
        return out
    }

    private fun texts(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }) +
        (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun tap(what: String): Boolean {
        // a list shows only what fits: scroll it on until the view comes into view
        val view = scrolledTo({
            val all = shown()
            all.firstOrNull { name(it) == what } ?: all.firstOrNull { (it as? TextView)?.text?.toString() == what }
                ?: all.firstOrNull { it.contentDescription?.toString() == what }
        }) {
            val list = shown().firstOrNull { it is ViewGroup && it.canScrollVertically(1) }
            list?.scrollBy(0, list.height / 2)
            list != null
        }
        if (view != null) {
            var v: View? = view
            while (v != null) {
                val parent = v.parent as? View
                if (parent is AdapterView<*>) {
                    val pos = parent.getPositionForView(v)
                    return parent.performItemClick(v, pos, parent.getItemIdAtPosition(pos)).also { settle() }
                }
                if (v.isClickable || v.hasOnClickListeners()) { v.performClick(); settle(); return true } // a switch toggles without a listener
                v = parent
            }
            return false
        }
        // a lazy list composes only what shows: scroll on until the node comes into view
        val node = scrolledTo({ nodes(true).firstOrNull { n -> texts(n).any { it == what } && n.config.getOrNull(SemanticsActions.OnClick) != null } }) {
            nodes(false).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.firstOrNull()?.invoke(0f, 80f)
            true
        } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        settle()
        return true
    }

    /** What [find] finds, scrolling on (at most 40 times, while [scroll] has something to scroll) until it does. */
    private fun <T> scrolledTo(find: () -> T?, scroll: () -> Boolean): T? {
        repeat(40) {
            find()?.let { return it }
            if (!scroll()) return null
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        return find()
    }

    private fun type(arg: String) {
        val all = shown()
        val (field, text) = arg.split(' ', limit = 2).let { p ->
            val named = all.firstOrNull { name(it) == p[0] && p.size > 1 }
            if (named != null) named to p[1] else (top.currentFocus?.takeIf { it is EditText } ?: all.firstOrNull { it is EditText }) to arg
        }
        if (field is EditText) {
            field.requestFocus() // a user types into the field that has the focus
            field.setText(text)
        } else {
            val nodes = nodes(false).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            val node = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: nodes.first()
            node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        }
        settle()
    }

    /** The host's own launch of a screen that the manifest declares (what `adb shell am start` does). */
    private fun startDeclared(arg: String) {
        val words = arg.split(' ').filter { it.isNotEmpty() }
        val name = words.first()
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
        val info = declared.firstOrNull { it.name == name || it.name.endsWith(".$name") } ?: error("not declared: $name")
        val intent = Intent().setClassName(app, info.name)
        for (word in words.drop(1)) {
            val (k, v) = word.split('=', limit = 2)
            val (key, type) = k.split(':', limit = 2).let { it[0] to it.getOrNull(1) }
            when (type) {
                null, "string" -> intent.putExtra(key, v)
                "int" -> intent.putExtra(key, v.toInt())
                "long" -> intent.putExtra(key, v.toLong())
                "float" -> intent.putExtra(key, v.toFloat())
                "bool" -> intent.putExtra(key, v.toBooleanStrict())
                else -> error("extra types: string, int, long, float, bool")
            }
        }
        open(intent)
        settle()
    }

    /**
     * The system's permission dialog: grants (or refuses) what the screen asked for and hands the answer back through
     * the platform. After a first refusal the app should show its rationale; a second one is "don't ask again".
     */
    private fun answerPermissions(allow: Boolean) {
        val request = checkNotNull(asking) { "no permission was asked for" }
        asking = null
        val app = RuntimeEnvironment.getApplication()
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        for (name in names.filter { app.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }) {
            if (allow) shadowOf(app).grantPermissions(name)
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(name, !allow && denials.merge(name, 1, Int::plus) == 1)
        }
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, names.map { app.checkSelfPermission(it) }.toIntArray())
        shadowOf(requests.remove(request)!!).receiveResult(request, Activity.RESULT_OK, answer)
        settle()
    }

    /** A picker's answer: one file, or several (in ClipData) where the request allows several. */
    private fun pick(arg: String) {
        val request = checkNotNull(pending?.takeIf { it in requests }) { "no picker is waiting" }
        val files = (if (File(arg).isFile) listOf(arg) else arg.split(' ').filter { it.isNotEmpty() }).map(::File)
        val asked = request.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: request // a chooser holds the request
        check(files.size == 1 || asked.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)) { "the picker takes one file" }
        pending = null
        // a picker answers with a content Uri that has a display name: hand the file on through the app's FileProvider
        val app = RuntimeEnvironment.getApplication()
        // the picker's file is not one of the app's own cache files (apps copy a pick into cacheDir under its name)
        val uris = files.map { file ->
            val copy = File(File(app.cacheDir, "picker").apply { mkdirs() }, file.name).also { file.copyTo(it, overwrite = true) }
            androidx.core.content.FileProvider.getUriForFile(app, "com.tools.box.fileprovider", copy)
        }
        val data = Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (uris.size == 1) data.data = uris[0]
        else data.clipData = ClipData(null, arrayOf(asked.type ?: "*/*"), ClipData.Item(uris[0])).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(requests.remove(request)!!).receiveResult(request, Activity.RESULT_OK, data)
        settle()
    }

    private fun show(after: String) {
        settle()
        println("== $after -> ${if (stack.isEmpty()) "(app closed)" else top.javaClass.name}")
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
            toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
            // a toast with its own view (blankj's ToastUtils) keeps its text in that view's message
            println("  (toast) ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                ?: org.robolectric.shadows.ShadowToast.getLatestToast().view?.findViewById<TextView>(android.R.id.message)?.text}")
        }
        if (stack.isEmpty()) return
        val lines = shown().mapNotNull { v ->
            (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let { t -> name(v)?.let { "$t  [$it]" } ?: t }
        } + nodes(false).flatMap { texts(it) }
        lines.forEach { println("  $it") }
        if (System.getProperty("os.arch") in setOf("amd64", "x86_64")) {
            val root = roots().first()
            val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            FileOutputStream("target/screen.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** Real screenshots need Robolectric's native graphics, which it ships for x86 only. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class OnX86 : Start()

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val x86 = System.getProperty("os.arch") in setOf("amd64", "x86_64")
            val result = JUnitCore().run(org.junit.runner.Request.method(if (x86) OnX86::class.java else Start::class.java, "run"))
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
