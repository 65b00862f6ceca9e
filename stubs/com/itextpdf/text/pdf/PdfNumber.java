/* Stand-in for iText 5's com.itextpdf.text.pdf.PdfNumber (iText is not used here: AGPL). */
package com.itextpdf.text.pdf;

import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSNumber;

public class PdfNumber extends PdfObject {
    PdfNumber(COSNumber number) {
        super(number);
    }

    public PdfNumber(int value) {
        super(COSInteger.get(value));
    }
}
