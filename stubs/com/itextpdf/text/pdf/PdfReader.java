/* Stand-in for iText 5's com.itextpdf.text.pdf.PdfReader (iText is not used here: AGPL):
 * parses the PDF with Apache PDFBox. Pages count from 1 as in iText. */
package com.itextpdf.text.pdf;

import java.io.IOException;
import java.io.InputStream;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfReader {
    final PDDocument document;

    public PdfReader(InputStream in) throws IOException {
        this.document = PDDocument.load(in);
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    public PdfDictionary getPageN(int pageNum) {
        return new PdfDictionary(document.getPage(pageNum - 1).getCOSObject());
    }

    /** Resolves an indirect reference to its object; a direct object comes back as it is. */
    public static PdfObject getPdfObject(PdfObject obj) {
        if (obj == null) {
            return null;
        }
        if (obj.cos instanceof COSObject) {
            return PdfObject.wrap(((COSObject) obj.cos).getObject());
        }
        return obj;
    }

    /** The stream's bytes as stored in the file, no filter undone. */
    public static byte[] getStreamBytesRaw(PRStream stream) throws IOException {
        try (InputStream in = stream.stream().createRawInputStream()) {
            return IOUtils.toByteArray(in);
        }
    }

    public void close() {
        try {
            document.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
