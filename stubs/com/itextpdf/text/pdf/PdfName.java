/* Stand-in for iText 5's com.itextpdf.text.pdf.PdfName (iText is not used here: AGPL): a PDF
 * name, held as an Apache PDFBox COSName. */
package com.itextpdf.text.pdf;

import org.apache.pdfbox.cos.COSName;

public class PdfName extends PdfObject {
    public static final PdfName RESOURCES = new PdfName(COSName.RESOURCES);
    public static final PdfName XOBJECT = new PdfName(COSName.XOBJECT);
    public static final PdfName SUBTYPE = new PdfName(COSName.SUBTYPE);
    public static final PdfName IMAGE = new PdfName(COSName.IMAGE);
    public static final PdfName FILTER = new PdfName(COSName.FILTER);
    public static final PdfName DCTDECODE = new PdfName(COSName.DCT_DECODE);
    public static final PdfName WIDTH = new PdfName(COSName.WIDTH);
    public static final PdfName HEIGHT = new PdfName(COSName.HEIGHT);
    public static final PdfName COLORSPACE = new PdfName(COSName.COLORSPACE);
    public static final PdfName DEVICERGB = new PdfName(COSName.DEVICERGB);

    PdfName(COSName name) {
        super(name);
    }

    COSName cosName() {
        return (COSName) cos;
    }
}
