/* Stand-in for pdfium-android's com.shockwave.pdfium.PdfiumCore (the real one needs Android
 * native libraries): opens and renders pages through Apache PDFBox, sizes in PDF points. */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * The Context is ignored. openPage only checks that the page exists and returns its index as the
 * handle, where pdfium returns a native page pointer. Page sizes come from the crop box, cut to
 * whole points, and pages render through PDFBox into a Java image whose pixels are then copied
 * into the bitmap.
 */
public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        return new PdfDocument(PDDocument.load(IOUtils.toByteArray(in)));
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        doc.document.getPage(pageIndex);
        return pageIndex;
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return (int) box(doc, index).getWidth();
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return (int) box(doc, index).getHeight();
    }

    /** Draws the page on white paper, scaled to drawSizeX x drawSizeY at (startX, startY) of the bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY) {
        try {
            PDRectangle box = box(doc, pageIndex);
            BufferedImage page = new BufferedImage(drawSizeX, drawSizeY, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = page.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.setBackground(java.awt.Color.WHITE);   // PDFBox clears the page with it too: white paper
            g.clearRect(0, 0, drawSizeX, drawSizeY);
            g.scale(drawSizeX / box.getWidth(), drawSizeY / box.getHeight());
            new PDFRenderer(doc.document).renderPageToGraphics(pageIndex, g);
            g.dispose();
            int w = Math.min(drawSizeX, bitmap.getWidth() - startX);
            int h = Math.min(drawSizeY, bitmap.getHeight() - startY);
            int[] pixels = page.getRGB(0, 0, w, h, null, 0, w);
            bitmap.setPixels(pixels, 0, w, startX, startY, w, h);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static PDRectangle box(PdfDocument doc, int index) {
        return doc.document.getPage(index).getCropBox();
    }
}
