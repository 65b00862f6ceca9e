/* Stand-in for iText 5's com.itextpdf.text.pdf.PRStream (iText is not used here: AGPL): a
 * stream read from a PDF, held as an Apache PDFBox COSStream. */
package com.itextpdf.text.pdf;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;

public class PRStream extends PdfDictionary {
    PRStream(COSStream stream) {
        super(stream);
    }

    COSStream stream() {
        return (COSStream) cos;
    }

    /**
     * Replaces the stream's data. Compressed, the filter becomes FlateDecode; otherwise the bytes
     * are stored as given and the filter entry is dropped (the caller sets its own).
     */
    public void setData(byte[] data, boolean compress) {
        try (OutputStream out = compress ? stream().createOutputStream(COSName.FLATE_DECODE) : stream().createRawOutputStream()) {
            out.write(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        stream().removeItem(COSName.DECODE_PARMS);
        if (!compress) {
            stream().removeItem(COSName.FILTER);
        }
    }
}
