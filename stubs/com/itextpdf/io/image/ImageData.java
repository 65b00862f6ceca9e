/* Stand-in for iText 7's com.itextpdf.io.image.ImageData (iText is not used here: AGPL).
 * Holds the encoded image bytes and the size read from them; drawn by the layout stand-in
 * through Apache PDFBox. */
package com.itextpdf.io.image;

public class ImageData {
    private final byte[] data;
    private final float width;
    private final float height;

    ImageData(byte[] data, float width, float height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public byte[] getData() {
        return data;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
