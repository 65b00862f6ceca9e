/* Stand-in for iText 7's com.itextpdf.layout.element.Image (iText is not used here: AGPL):
 * an image with its scale and fixed position, drawn by the Document stand-in through PDFBox. */
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

public class Image {
    private final ImageData data;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float left;
    private float bottom;

    public Image(ImageData data) {
        this.data = data;
    }

    public ImageData getImageData() {
        return data;
    }

    public float getImageWidth() {
        return data.getWidth();
    }

    public float getImageHeight() {
        return data.getHeight();
    }

    public Image scale(float horizontalScaling, float verticalScaling) {
        this.scaleX = horizontalScaling;
        this.scaleY = verticalScaling;
        return this;
    }

    public float getImageScaledWidth() {
        return data.getWidth() * scaleX;
    }

    public float getImageScaledHeight() {
        return data.getHeight() * scaleY;
    }

    public Image setFixedPosition(float left, float bottom) {
        this.left = left;
        this.bottom = bottom;
        return this;
    }

    public float getFixedLeft() {
        return left;
    }

    public float getFixedBottom() {
        return bottom;
    }
}
