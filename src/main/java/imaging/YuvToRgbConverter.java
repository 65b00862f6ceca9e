/*
 * Walks every pixel of the frame, reading Y from plane 0 and U and V from planes 1 and 2 through
 * their row and pixel strides. It packs opaque ARGB values into a reused int array, which
 * setPixels then copies into output. The method is synchronized because all calls share that
 * array. output must be mutable and at least the frame's size, or setPixels throws.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Converts a camera frame in YUV_420_888 into the ARGB pixels of an existing bitmap of the same
 * size (BT.601 full-range coefficients).
 */
public class YuvToRgbConverter {
    private int[] pixels;

    public YuvToRgbConverter(Context context) {
    }

    public synchronized void convert(Image image, Bitmap output) {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Invalid image format");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        // The array is reallocated only when the pixel count changes, so frames of one size reuse
        // it.
        if (pixels == null || pixels.length != width * height) {
            pixels = new int[width * height];
        }
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = yBuffer.get(row * yRowStride + col * yPixelStride) & 0xFF;
                // One U/V sample serves each 2x2 block of pixels; for example, row 5, column 7
                // reads chroma row 2, column 3. Plane 1's strides also index plane 2, since
                // YUV_420_888 gives both chroma planes the same strides.
                int uvIndex = (row / 2) * uvRowStride + (col / 2) * uvPixelStride;
                int u = (uBuffer.get(uvIndex) & 0xFF) - 128;
                int v = (vBuffer.get(uvIndex) & 0xFF) - 128;
                // Example: y 100, u 0 and v 50 give r 170, g 64 and b 100.
                int r = clamp(Math.round(y + 1.402f * v));
                int g = clamp(Math.round(y - 0.344136f * u - 0.714136f * v));
                int b = clamp(Math.round(y + 1.772f * u));
                pixels[row * width + col] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
