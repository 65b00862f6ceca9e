/* Stand-in for iText 7's com.itextpdf.kernel.pdf.PdfWriter (iText is not used here: AGPL):
 * the output file that the document stand-in saves into through Apache PDFBox. */
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PdfWriter {
    final OutputStream out;

    public PdfWriter(File file) throws FileNotFoundException {
        this.out = new FileOutputStream(file);
    }

    public void close() throws IOException {
        out.close();
    }
}
