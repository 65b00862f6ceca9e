/* Stand-in for iText 5's com.itextpdf.text.pdf.PdfDictionary (iText is not used here: AGPL):
 * wraps an Apache PDFBox COSDictionary. */
package com.itextpdf.text.pdf;

import java.util.LinkedHashSet;
import java.util.Set;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

public class PdfDictionary extends PdfObject {
    PdfDictionary(COSDictionary dictionary) {
        super(dictionary);
    }

    COSDictionary dict() {
        return (COSDictionary) cos;
    }

    /** The value under key, indirect references kept as they are. */
    public PdfObject get(PdfName key) {
        return wrap(dict().getItem(key.cosName()));
    }

    public PdfDictionary getAsDict(PdfName key) {
        COSBase value = dict().getDictionaryObject(key.cosName());
        return value instanceof COSDictionary ? (PdfDictionary) wrap(value) : null;
    }

    public Set<PdfName> getKeys() {
        Set<PdfName> keys = new LinkedHashSet<>();
        for (COSName name : dict().keySet()) {
            keys.add(new PdfName(name));
        }
        return keys;
    }

    public void put(PdfName key, PdfObject value) {
        dict().setItem(key.cosName(), value.cos);
    }
}
