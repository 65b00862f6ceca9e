/* Stand-in for iText's com.itextpdf.io.source.ByteArrayOutputStream (iText is not used here:
 * AGPL): the same growing byte buffer as java.io.ByteArrayOutputStream. */
package com.itextpdf.io.source;

public class ByteArrayOutputStream extends java.io.ByteArrayOutputStream {
}
