/* Stand-in for iText 5's com.itextpdf.text.pdf.PdfObject (iText is not used here: AGPL): wraps
 * an Apache PDFBox COS object. */
package com.itextpdf.text.pdf;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSStream;

public class PdfObject {
    final COSBase cos;

    PdfObject(COSBase cos) {
        this.cos = cos;
    }

    public boolean isIndirect() {
        return cos instanceof COSObject;
    }

    /** The stand-in type that matches the COS object (indirect ones are kept as they are). */
    static PdfObject wrap(COSBase cos) {
        if (cos == null) {
            return null;
        } else if (cos instanceof COSStream) {
            return new PRStream((COSStream) cos);
        } else if (cos instanceof COSDictionary) {
            return new PdfDictionary((COSDictionary) cos);
        } else if (cos instanceof COSName) {
            return new PdfName((COSName) cos);
        } else if (cos instanceof COSNumber) {
            return new PdfNumber((COSNumber) cos);
        }
        return new PdfObject(cos);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PdfObject && cos.equals(((PdfObject) o).cos);
    }

    @Override
    public int hashCode() {
        return cos.hashCode();
    }
}
