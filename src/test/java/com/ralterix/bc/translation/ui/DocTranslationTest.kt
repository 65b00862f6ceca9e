/*
 * Robolectric tests of document translation, run through the article tab fragment and
 * DocTranslationActivity against a local WebStub server started once per class. docx and pdf write
 * test documents into the cache folder, and the Docs provider registered under authority "docs"
 * serves them to the picker. translate runs the full flow: it answers the GET_CONTENT picker with
 * a URI, waits for the preview, starts translation, and reads back the PDF the app saves to
 * Downloads and opens with ACTION_VIEW. Other tests cover the once-a-day quota kept in shared
 * preferences and a refused file type.
 */
package com.ralterix.bc.translation.ui

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.ralterix.bc.translation.ui.ComposeScreens.await
import com.ralterix.bc.translation.ui.ComposeScreens.isEnabled
import com.ralterix.bc.translation.ui.ComposeNodes.click
import com.ralterix.bc.translation.ui.ComposeNodes.texts
import com.ralterix.bc.translation.repository.DocTranslationRepository
import com.ralterix.bc.translation.viewmodel.DocTranslationViewModel
import com.shared.preferences.GlobalPreferenceManager
import com.tools.stub.WebStub
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

private fun file(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name)

/** Document translation (tab 2 and its own screen) against the Youdao stand-in. */
@RunWith(RobolectricTestRunner::class)
class DocTranslationTest {
    // Robolectric does not create the app's providers, so this runs before each test.
    @Before
    fun startProviders() = ComposeNodes.startProviders()

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = WebStub.start()
    }

    /** The documents provider a picker answers from: a display name and the bytes of a file. */
    class Docs : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns one row whose DISPLAY_NAME is the last path segment, whatever projection is
         * asked for; this is the name the preview shows.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * The !! throws if the URI has no path segment.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    // Builds the smallest docx the reader needs: a zip holding only word/document.xml, with one
    // paragraph per argument and one run per paragraph. The text goes in unescaped, so it must not
    // contain XML markup characters.
    private fun docx(name: String, vararg paragraphs: String): Uri {
        val xml = "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>" +
            paragraphs.joinToString("") { "<w:p><w:r><w:t>$it</w:t></w:r></w:p>" } + "</w:body></w:document>"
        ZipOutputStream(file(name).outputStream()).use {
            it.putNextEntry(ZipEntry("word/document.xml"))
            it.write(xml.toByteArray())
        }
        // The authority "docs" matches the one each test passes to setupContentProvider.
        return Uri.parse("content://docs/$name")
    }

    // One page with one line in 14-point Helvetica at (50, 700), measured from the bottom left.
    // That standard font only encodes Latin text, so the line should be Latin.
    private fun pdf(name: String, line: String): Uri {
        PDDocument().use { doc ->
            val page = PDPage()
            doc.addPage(page)
            PDPageContentStream(doc, page).use {
                it.beginText()
                it.setFont(PDType1Font.HELVETICA, 14f)
                it.newLineAtOffset(50f, 700f)
                it.showText(line)
                it.endText()
            }
            doc.save(file(name))
        }
        return Uri.parse("content://docs/$name")
    }

    /** Picks [doc] in the pending picker, starts the translation and returns the saved result's text. */
    private fun translate(activity: Activity, doc: Uri): String {
        click(activity, "上传文档")
        // The upload tap must have started an activity for result whose action is GET_CONTENT; the
        // test answers it with RESULT_OK and the document URI as the data.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(doc))
        await("preview") { texts(activity).contains("开始翻译") }
        assertTrue(texts(activity).contains(doc.lastPathSegment))

        click(activity, "开始翻译")
        // Peeking leaves the started intent queued, so the next line can take the same intent.
        await("opened") { shadowOf(activity.application).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val view = shadowOf(activity.application).nextStartedActivity
        assertTrue(view.data.toString().startsWith(MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString()))
        val saved = activity.contentResolver.openInputStream(view.data)!!.use { it.readBytes() }
        // PDFTextStripper separates lines with newlines, so two paragraphs come back as "hello
        // world\nwe".
        return PDDocument.load(saved).use { PDFTextStripper().getText(it) }
    }

    @Test
    fun tabTwoTranslatesADocxAndThenRefusesTheSecondOfTheDay() {
        Robolectric.setupContentProvider(Docs::class.java, "docs")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment's views before the looper is idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ArticleTranslationFragment()).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val text = translate(activity, docx("notes.docx", "你好世界", "我们"))
        assertEquals("hello world\nwe", text.trim())
        assertTrue(texts(activity).contains("上传文档"))

        // the free quota: one document a day
        click(activity, "上传文档")
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(docx("more.docx", "世界")))
        await("preview") { texts(activity).contains("开始翻译") }
        assertTrue(texts(activity).contains("今日剩余0次"))
        assertFalse(isEnabled(activity, "开始翻译"))
    }

    @Test
    fun docScreenTranslatesAPdf() {
        Robolectric.setupContentProvider(Docs::class.java, "docs")
        // 中文 → 英文 by default; this one goes the other way, as the language screen would set it
        val app = RuntimeEnvironment.getApplication()
        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the languages are stored before
        // the activity reads them.
        app.getSharedPreferences(app.packageName, 0).edit()
            .putString("translation_from_language", "英文").putString("translation_to_language", "中文").commit()
        val activity = Robolectric.buildActivity(DocTranslationActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val text = translate(activity, pdf("letter.pdf", "Hello world"))
        assertEquals("你好世界", text.trim())
    }

    @Test
    fun theFreeQuotaCountsPerDay() {
        // Exercises the quota without any UI. Today's date, formatted yyyy-MM-dd in the default
        // locale, together with a count of 1 leaves 0 remaining, and starting a translation only
        // sets the error message.
        val prefs = GlobalPreferenceManager.prefs
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        prefs.edit().putString("doc_trans_last_use_date", today).putInt("doc_trans_daily_use_count", 1).commit()
        val model = DocTranslationViewModel()
        assertEquals(0, model.uiState.value.remainingCount)
        model.startTranslation(RuntimeEnvironment.getApplication())
        assertEquals("今日免费次数已用完", model.uiState.value.errorMessage)

        // the count of an earlier day no longer holds
        prefs.edit().putString("doc_trans_last_use_date", "2000-01-01").commit()
        assertTrue(DocTranslationRepository().canUseToday())
        assertEquals(1, DocTranslationRepository().getRemainingCount())
    }

    @Test
    fun anUnsupportedFileIsRefusedBeforeUpload() {
        Robolectric.setupContentProvider(Docs::class.java, "docs")
        val activity = Robolectric.buildActivity(DocTranslationActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Ten zero bytes with an .mp3 name are enough, because the file is refused by its type
        // with a toast and the start button never appears.
        file("song.mp3").writeBytes(ByteArray(10))
        click(activity, "上传文档")
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs/song.mp3")))
        await("refused") { ShadowToast.getTextOfLatestToast() == "不支持的文件格式" }
        assertFalse(texts(activity).contains("开始翻译"))
    }
}
