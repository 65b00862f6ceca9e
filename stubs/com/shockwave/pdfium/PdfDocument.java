/* Stand-in for pdfium-android's com.shockwave.pdfium.PdfDocument (the real one needs Android
 * native libraries): an opened document, parsed by Apache PDFBox. */
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }
}
