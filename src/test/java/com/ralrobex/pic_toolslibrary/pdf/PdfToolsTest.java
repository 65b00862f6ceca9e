/*
 * Robolectric tests cover four PDF tools: images to PDF, PDF to a zip of PNGs, compression and
 * password protection. Inputs are built in the cache directory, pictures with java.awt and PDFs
 * with PDFBox. They are fed through pick, which answers the picker with one file as data or
 * several as clip data. Results are found by name prefix in Documents/ALL IN ONE PDF through
 * waitForOutput, and end messages through waitForToast; both idle the main looper and sleep
 * between checks. Outputs are opened with PDFBox, ZipFile and ImageIO to check pages, sizes,
 * pixels and encryption.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralrobex.pic_toolslibrary.R;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.imageio.ImageIO;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfToolsTest {

    /**
     * The folder where every tool here writes its output. waitForOutput searches it by name
     * prefix.
     */
    private File outDir;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        outDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
    }

    /** Taps the pick button, agrees to the storage notice, and answers the picker with the files. */
    private static void pick(Activity activity, int buttonId, File... files) {
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        // Here any showing latest dialog is treated as the storage notice and its agree button is
        // clicked.
        if (notice != null && notice.isShowing()) {
            notice.findViewById(R.id.protocol_agree).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull("no picker started", request);
        Intent data = new Intent();
        // One file is set as the data URI. Several files go into clip data: the first creates the
        // clip labelled images and the rest are added as items, the form a multi-select picker
        // returns.
        if (files.length == 1) {
            data.setData(Uri.fromFile(files[0]));
        } else {
            ClipData clip = ClipData.newRawUri("images", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            data.setClipData(clip);
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * At most 400 rounds, about 20 s. Returns the first non-empty match after 100 ms more and one
     * more idle, so the writer and the messages it posts can finish.
     */
    private File waitForOutput(String prefix) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            File[] found = outDir.listFiles((dir, name) -> name.startsWith(prefix));
            if (found != null && found.length > 0 && found[0].length() > 0) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                return found[0];
            }
            Thread.sleep(50);
        }
        fail("no output " + prefix);
        return null;
    }

    /** Idles the main thread until the latest toast is the one that ends a conversion. */
    private static void waitForToast(String text) throws InterruptedException {
        // Stops as soon as the latest toast matches, after at most 200 rounds. The final assertion
        // reports the last toast seen if it never does.
        for (int i = 0; i < 200 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * A solid RGB picture, so every pixel is opaque, saved as PNG in the cache.
     */
    private static File image(String name, int w, int h, Color color) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** A PDF with one page per colour, 200 x 300 points, each filled with its colour (null: black text only). */
    private static File pdf(String name, Color... pages) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (PDDocument doc = new PDDocument()) {
            for (Color color : pages) {
                PDPage page = new PDPage(new PDRectangle(200, 300));
                doc.addPage(page);
                try (PDPageContentStream s = new PDPageContentStream(doc, page)) {
                    // A null colour draws the word Text in 40-point bold Helvetica at (20, 140)
                    // and leaves the page unfilled. continue still closes the stream through
                    // try-with-resources.
                    if (color == null) {
                        s.beginText();
                        s.setFont(PDType1Font.HELVETICA_BOLD, 40);
                        s.newLineAtOffset(20, 140);
                        s.showText("Text");
                        s.endText();
                        continue;
                    }
                    s.setNonStrokingColor(color);
                    s.addRect(0, 0, 200, 300);
                    s.fill();
                }
            }
            doc.save(file);
        }
        return file;
    }

    @Test
    public void twoImagesBecomeATwoPagePdf() throws Exception {
        ImageToPdfActivity activity = Robolectric.buildActivity(ImageToPdfActivity.class).setup().get();
        pick(activity, R.id.addimg1, image("a.png", 120, 80, Color.RED), image("b.png", 60, 90, Color.BLUE));
        // Both picked files must appear in the grid before converting.
        assertEquals(2, ((android.widget.GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());

        activity.findViewById(R.id.convertButton).performClick();
        File out = waitForOutput("images_to_pdf_");
        try (PDDocument doc = PDDocument.load(out)) {
            assertEquals(2, doc.getNumberOfPages());
            for (PDPage page : doc.getPages()) {
                // Every page is expected to be 595 points wide, A4's width, whatever the source
                // picture's size.
                assertEquals(595f, page.getMediaBox().getWidth(), 0.5f);
                List<COSName> names = new ArrayList<>();
                page.getResources().getXObjectNames().forEach(names::add);
                // Exactly one image resource per page.
                assertEquals(1, names.size());
                assertTrue(page.getResources().getXObject(names.get(0)) instanceof PDImageXObject);
            }
            // The first image (3:2) is fitted to the page width: 595 x 396.7.
            PDImageXObject first = (PDImageXObject) doc.getPage(0).getResources().getXObject(
                    doc.getPage(0).getResources().getXObjectNames().iterator().next());
            // The embedded image keeps its 120-pixel width, so the fitting to the page happens
            // when it is drawn, not by resampling.
            assertEquals(120, first.getWidth());
            assertEquals(new Color(255, 0, 0).getRGB(), first.getImage().getRGB(10, 10));
        }

        // a picked picture that is gone by then stops the conversion with a message and leaves no file
        File gone = image("gone.png", 60, 90, Color.BLUE);
        ImageToPdfActivity again = Robolectric.buildActivity(ImageToPdfActivity.class).setup().get();
        pick(again, R.id.addimg1, gone);
        // The file is deleted after the pick and before the conversion, so its URI was valid when
        // chosen but cannot be read when converting.
        assertTrue(gone.delete());
        again.findViewById(R.id.convertButton).performClick();
        waitForToast("PDF转换失败: 无法读取图片: " + Uri.fromFile(gone));
        // Only the first conversion's file exists, so the failed run left nothing behind.
        assertEquals(1, outDir.listFiles((dir, name) -> name.startsWith("images_to_pdf_")).length);
    }

    @Test
    public void threePagePdfBecomesAZipOfThreePngsAndTextStaysOnWhitePaper() throws Exception {
        PdfToImageActivity activity = Robolectric.buildActivity(PdfToImageActivity.class).setup().get();
        activity.findViewById(R.id.convertButton).performClick();   // nothing picked yet: only a toast
        // outDir may not exist yet. Either way it must be empty after the convert click with
        // nothing picked.
        assertEquals(0, outDir.exists() ? outDir.list().length : 0);

        pick(activity, R.id.selectPdfButton, pdf("three.pdf", Color.RED, null, Color.BLUE));
        activity.findViewById(R.id.convertButton).performClick();
        File zip = waitForOutput("pdf_images_");
        // The middle page is text only, so its corner must read as white paper.
        int[] expected = {0xffff0000, 0xffffffff, 0xff0000ff};
        try (ZipFile zf = new ZipFile(zip)) {
            assertEquals(3, zf.size());
            for (int i = 0; i < 3; i++) {
                // Entries are named image_0 to image_2 by page index.
                ZipEntry entry = zf.getEntry("image_" + i + ".png");
                BufferedImage page = ImageIO.read(zf.getInputStream(entry));
                // 200 x 300 pixels match the page's 200 x 300 points, one pixel per point.
                assertEquals(200, page.getWidth());
                assertEquals(300, page.getHeight());
                assertEquals(expected[i], page.getRGB(5, 5));
            }
            BufferedImage text = ImageIO.read(zf.getInputStream(zf.getEntry("image_1.png")));
            int dark = 0;
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 300; y++) {
                    // A pixel counts as dark when its blue byte is below 64.
                    dark += (text.getRGB(x, y) & 0xff) < 64 ? 1 : 0;
                }
            }
            // More than 100 dark pixels shows the text was drawn. Fewer than 15000, a quarter of
            // the page, shows the background did not turn dark.
            assertTrue("no dark text on the page: " + dark, dark > 100 && dark < 200 * 300 / 4);
        }
        // The end toast is awaited so the next click starts after the first conversion has
        // finished.
        waitForToast("图片保存到: Document/All in One PDF");
        // A second conversion on the same screen ends with its toast too.
        activity.findViewById(R.id.convertButton).performClick();
        waitForToast("图片保存到: Document/All in One PDF");
    }

    @Test
    public void compressingShrinksTheImagesAndTheResultOpens() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.pdf");
        BufferedImage photo = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        java.util.Random random = new java.util.Random(7);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                photo.setRGB(x, y, random.nextInt(0xffffff));
            }
        }
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage(PDRectangle.A4);
            doc.addPage(page);
            // A 400 x 400 noise picture at JPEG quality 0.95 makes a large image stream that
            // compression can visibly shrink.
            PDImageXObject image = JPEGFactory.createFromImage(doc, photo, 0.95f);
            try (PDPageContentStream s = new PDPageContentStream(doc, page)) {
                s.drawImage(image, 50, 50, 400, 400);
            }
            doc.addPage(new PDPage(PDRectangle.A4)); // a blank page has no resources
            doc.save(source);
        }

        PdfCompressActivity activity = Robolectric.buildActivity(PdfCompressActivity.class).setup().get();
        pick(activity, R.id.btn_add_pdf, source);
        PDFView pdfView = activity.findViewById(R.id.pdfView);
        // The viewer must show both pages of the picked file.
        assertEquals(2, pdfView.getPageCount());

        activity.findViewById(R.id.btn_compress_pdf).performClick();
        File out = waitForOutput("compressed_pdf_");
        // The result must be under half the source's byte size.
        assertTrue(out.length() < source.length() / 2);
        try (PDDocument doc = PDDocument.load(out)) {
            PDPage page = doc.getPage(0);
            PDImageXObject image = (PDImageXObject) page.getResources().getXObject(page.getResources().getXObjectNames().iterator().next());
            // The image must be halved to 200 pixels, both in its stored width and in the decoded
            // picture.
            assertEquals(200, image.getWidth());
            assertEquals(200, image.getImage().getWidth());
        }
        // The compressed file is what the viewer shows now.
        assertEquals(2, pdfView.getPageCount());
    }

    @Test
    public void encryptedCopyOpensOnlyWithItsPassword() throws Exception {
        AddPasswordToPdfActivity activity = Robolectric.buildActivity(AddPasswordToPdfActivity.class).setup().get();
        pick(activity, R.id.selectPdfButton, pdf("plain.pdf", Color.RED, Color.GREEN));
        activity.findViewById(R.id.encryptButton).performClick();   // no password yet
        // The missing password is reported as the layout's error.
        assertEquals("请输入密码", String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                activity.findViewById(R.id.passwordTextInputLayout)).getError()));

        ((EditText) activity.findViewById(R.id.passwordEditText)).setText("s3cret");
        activity.findViewById(R.id.encryptButton).performClick();
        File out = waitForOutput("encrypted_pdf_");
        // Loading with no password and then with a wrong one must each throw
        // InvalidPasswordException. fail throws an AssertionError, which the catch does not take,
        // so either load succeeding fails the test.
        try (PDDocument doc = PDDocument.load(out)) {
            fail("opened without the password");
        } catch (InvalidPasswordException expected) {
            // locked
        }
        try (PDDocument doc = PDDocument.load(out, "wrong")) {
            fail("opened with a wrong password");
        } catch (InvalidPasswordException expected) {
            // locked
        }
        // The right password opens both pages, and the document still reports itself encrypted.
        try (PDDocument doc = PDDocument.load(out, "s3cret")) {
            assertEquals(2, doc.getNumberOfPages());
            assertTrue(doc.isEncrypted());
        }
    }
}
