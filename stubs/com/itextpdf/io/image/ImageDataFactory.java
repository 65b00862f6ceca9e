/* Stand-in for iText 7's com.itextpdf.io.image.ImageDataFactory (iText is not used here: AGPL).
 * Reads the image size with javax.imageio; unreadable bytes throw like iText's unchecked error. */
package com.itextpdf.io.image;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    public static ImageData create(byte[] bytes) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image == null) {
                throw new IOException("Image format cannot be recognized.");
            }
            return new ImageData(bytes, image.getWidth(), image.getHeight());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
