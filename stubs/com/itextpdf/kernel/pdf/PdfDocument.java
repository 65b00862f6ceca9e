/* Stand-in for iText 7's com.itextpdf.kernel.pdf.PdfDocument (iText is not used here: AGPL):
 * an Apache PDFBox document written to the writer's file on close. */
package com.itextpdf.kernel.pdf;

import java.io.IOException;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    private final PdfWriter writer;
    private final PDDocument document = new PDDocument();

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public PDDocument getPdfBoxDocument() {
        return document;
    }

    public void close() {
        try {
            document.save(writer.out);
            writer.out.close();
            document.close();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
