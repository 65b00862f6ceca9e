/*
 * Drives the photo translation screens under Robolectric. Each album test builds
 * PhotoTranslationActivity, taps 相册, and answers the GET_CONTENT request with an image copied from
 * the test resources. It then waits until the screen starts ContrastTranslationActivity and builds
 * that screen from the started intent to read its texts. The camera test grants CAMERA before
 * building the screen, the full-screen test starts the contrast screen directly, and the
 * permission test hosts PhotoTranslationFragment alone to follow the reason dialog, the platform
 * request and its refusal.
 */
package com.ralterix.bc.translation.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.ralterix.bc.translation.ui.ComposeScreens.await
import com.ralterix.bc.translation.ui.ComposeNodes.click
import com.ralterix.bc.translation.ui.ComposeNodes.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Photo translation through the album path (no camera here), the bilingual screen and the permission page. */
@RunWith(RobolectricTestRunner::class)
class PhotoTranslationTest {
    /**
     * Runs before every test, so the app's content providers exist before any activity here is
     * built.
     */
    @Before
    fun startProviders() = ComposeNodes.startProviders()


    /**
     * Copies a resource from the /ocr/ folder into the app cache and returns a file Uri to the
     * copy; the !! makes a missing resource fail here rather than later in the picker, and the
     * same name always overwrites the same cache file.
     */
    private fun image(name: String): Uri {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, name)
        javaClass.getResourceAsStream("/ocr/$name")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return Uri.fromFile(file)
    }

    /** Picks [image] from the album on the photo screen and returns the bilingual screen it opens. */
    private fun pick(image: Uri): Activity {
        val activity = Robolectric.buildActivity(PhotoTranslationActivity::class.java).setup().get()
        // Idling lets the launch-time work run, including the camera permission request that the
        // following loop drains.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // the camera permission asked on opening is left unanswered: no camera here
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        // With the earlier requests drained, the next request for a result read after this tap is
        // the album picker alone.
        click(activity, "相册")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Answers the picker with RESULT_OK and the image Uri as data, as a picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        // Recognition finishes asynchronously, so this polls until a started intent with a
        // component appears; peek leaves it queued for the next line to take.
        await("result") { shadowOf(activity).peekNextStartedActivity()?.component != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ContrastTranslationActivity::class.java.name, next.component!!.className)
        // Building from the started intent carries its extras, so the contrast screen shows what
        // the photo screen passed on.
        val contrast = Robolectric.buildActivity(ContrastTranslationActivity::class.java, next).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return contrast
    }

    @Test
    fun anEnglishAndAChinesePictureComeBackAsOriginalAndTranslation() {
        // The English picture must yield the title, both section headings, the recognised line and
        // its translation.
        val english = texts(pick(image("ocr_en.png")))
        assertTrue(english.containsAll(listOf("拍照翻译", "原文", "译文", "Hello world", "你好世界")))

        // 自动 → 英文, as the language screen would store it
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously under key translation_to_language in the preferences file
        // named after the package (mode 0 is private), so the next pick already uses 英文 as its
        // target.
        app.getSharedPreferences(app.packageName, 0).edit().putString("translation_to_language", "英文").commit()
        val chinese = texts(pick(image("ocr_zh.png")))
        assertTrue(chinese.containsAll(listOf("你好世界", "hello world")))
        // a plain line of Chinese, which Tesseract's automatic page layout reads as no text
        assertTrue(texts(pick(image("ocr_zh_line.png"))).containsAll(listOf("我们喜欢学习英语", "we like study English")))
    }

    @Test
    fun withTheCameraAllowedTheScreenOpensAndTheShutterIsJoined() {
        // The grant comes before the activity is built, so the screen can bind the camera; the
        // await below waits until imageCapture is set before the shutter is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(PhotoTranslationActivity::class.java).setup().get()
        await("camera bound") { activity.imageCapture != null }
        click(activity, "拍照")
        // no camera device here: the capture reports its failure
        await("capture") { ShadowToast.getTextOfLatestToast() == "拍照失败" }
    }

    @Test
    fun fullScreenOpensEachTextAlone() {
        val contrast = Robolectric.buildActivity(ContrastTranslationActivity::class.java).setup().get()
        // start is given the contrast activity as its context, so its intent is read back from
        // that activity's shadow and used to build a second contrast screen.
        ContrastTranslationActivity.start(contrast, "Hello world", "你好世界", "拍照翻译")
        val screen = Robolectric.buildActivity(ContrastTranslationActivity::class.java, shadowOf(contrast).nextStartedActivity).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Two 全屏 labels are expected, one for each text; the extras checked below show the tap
        // opened the original alone: MODE_SINGLE, single_text Hello world and title 原文.
        assertEquals(2, ComposeScreens.labelled(screen, "全屏").size)
        click(screen, "全屏")
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(TextDetailTranslationActivity::class.java.name, detail.component!!.className)
        assertEquals(TextDetailTranslationActivity.MODE_SINGLE, detail.getIntExtra("mode", -1))
        assertEquals("Hello world", detail.getStringExtra("single_text"))
        assertEquals("原文", detail.getStringExtra("title"))
    }

    @Test
    fun permissionPageAsksAndStaysWhenRefused() {
        // the platform's camera permission group, which the reason dialog names
        val res = RuntimeEnvironment.getApplication().resources
        // Adds the platform camera group, with label and icon ids looked up in the android
        // package, for the reason dialog to name.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addPermissionGroupInfo(android.content.pm.PermissionGroupInfo().apply {
            name = "android.permission-group.CAMERA"
            labelRes = res.getIdentifier("permgrouplab_camera", "string", "android")
            icon = res.getIdentifier("perm_group_camera", "drawable", "android")
        })
        // A plain FragmentActivity host tests the fragment's own permission flow without the photo
        // screen around it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PhotoTranslationFragment()).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        click(activity, "开启相机权限")
        // the reason first, then the platform's request, refused
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.permissionx.guolindev.R.id.positiveBtn).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The positive button led to the platform request; the test answers it itself with
        // PERMISSION_DENIED through onRequestPermissionsResult.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // If a further dialog still shows after the refusal, its negative button closes it; with
        // none showing, the safe calls make this step do nothing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<android.view.View>(com.permissionx.guolindev.R.id.negativeBtn)?.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("这些权限被拒绝: [android.permission.CAMERA]", ShadowToast.getTextOfLatestToast())
        // Drains every started activity; none may be the photo screen, so a refusal keeps the user
        // on this page.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == PhotoTranslationActivity::class.java.name })

        // a second tap does not ask again
        click(activity, "开启相机权限")
        // The second tap only shows the settings hint, and the page keeps its 开启相机权限 button.
        assertEquals("用户拒绝权限申请，请到设置里打开相关权限", ShadowToast.getTextOfLatestToast())
        assertTrue(texts(activity).contains("开启相机权限"))
    }
}
