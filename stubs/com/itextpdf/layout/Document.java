/* Stand-in for iText 7's com.itextpdf.layout.Document (iText is not used here: AGPL), for
 * fixed-position images on pages of the default size, handing on to Apache PDFBox: an area
 * break makes the next image start a new page; an image goes on the current page. */
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.AreaBreak;
import com.itextpdf.layout.element.Image;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * Pages are always A4 and the area break's type is ignored: a break only marks that the next image
 * starts a new page, so a break with no image after it adds no page, unlike iText, which starts
 * the page at the break. Margins are stored but never applied.
 */
public class Document {
    private final PdfDocument pdfDocument;
    private final PageSize pageSize = PageSize.A4;
    private float topMargin = 36, rightMargin = 36, bottomMargin = 36, leftMargin = 36;
    private PDPage currentPage;
    private boolean breakPending;

    public Document(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    public void setMargins(float top, float right, float bottom, float left) {
        this.topMargin = top;
        this.rightMargin = right;
        this.bottomMargin = bottom;
        this.leftMargin = left;
    }

    public float getLeftMargin() {
        return leftMargin;
    }

    public float getRightMargin() {
        return rightMargin;
    }

    public float getTopMargin() {
        return topMargin;
    }

    public float getBottomMargin() {
        return bottomMargin;
    }

    public Document add(AreaBreak areaBreak) {
        breakPending = true;
        return this;
    }

    public Document add(Image image) {
        PDDocument document = pdfDocument.getPdfBoxDocument();
        if (currentPage == null || breakPending) {
            currentPage = new PDPage(new PDRectangle(pageSize.getWidth(), pageSize.getHeight()));
            document.addPage(currentPage);
            breakPending = false;
        }
        try {
            PDImageXObject xObject = PDImageXObject.createFromByteArray(document, image.getImageData().getData(), "image");
            try (PDPageContentStream stream = new PDPageContentStream(document, currentPage, PDPageContentStream.AppendMode.APPEND, true)) {
                stream.drawImage(xObject, image.getFixedLeft(), image.getFixedBottom(), image.getImageScaledWidth(), image.getImageScaledHeight());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public void close() {
        pdfDocument.close();
    }
}
