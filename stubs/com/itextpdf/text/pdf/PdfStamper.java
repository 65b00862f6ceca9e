/* Stand-in for iText 5's com.itextpdf.text.pdf.PdfStamper (iText is not used here: AGPL):
 * writes the reader's document, with the changes made to its objects, on close (PDFBox). */
package com.itextpdf.text.pdf;

import com.itextpdf.text.DocumentException;
import java.io.IOException;
import java.io.OutputStream;

public class PdfStamper {
    private final PdfReader reader;
    private final OutputStream out;

    public PdfStamper(PdfReader reader, OutputStream out) throws DocumentException, IOException {
        this.reader = reader;
        this.out = out;
    }

    public void close() throws DocumentException, IOException {
        reader.document.save(out);
        out.close();
    }
}
