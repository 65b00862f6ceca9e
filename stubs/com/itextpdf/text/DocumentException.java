/* Stand-in for iText 5's com.itextpdf.text.DocumentException (iText is not used here: AGPL). */
package com.itextpdf.text;

public class DocumentException extends Exception {
    public DocumentException(String message) {
        super(message);
    }
}
