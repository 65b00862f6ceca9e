/*
 * Builds new ARGB_8888 bitmaps from square-block averages of a source bitmap. pixelate fills each
 * block with its average colour, and pixelateStyled also posterizes the colour and can draw each
 * block as a dot. renderText draws one character of the text per block. All three read the pixels
 * into one array and share the average helper; edge blocks are clipped to the image.
 */
package common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 图片像素化（马赛克）和图片文字化。
 */
public class PixelateFilter {

    /**
     * Each size x size block takes the average colour of its pixels. A size below 1 counts as 1.
     */
    public static Bitmap pixelate(Bitmap src, int size) {
        int w = src.getWidth(), h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        // Block side in pixels; the image is walked in step-sized squares from the top-left
        // corner, so the last row and column of blocks may be narrower.
        int step = Math.max(1, size);
        for (int top = 0; top < h; top += step) {
            for (int left = 0; left < w; left += step) {
                int color = average(pixels, w, h, left, top, step);
                fill(pixels, w, h, left, top, step, color);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Like pixelate, each channel cut down to level steps when level is above 1. With style
     * "circle" each block becomes a round dot of its colour on white.
     */
    public static Bitmap pixelateStyled(Bitmap src, int level, String style, int size) {
        int w = src.getWidth(), h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        int step = Math.max(1, size);
        // Only the exact string "circle" gives dots; any other style, or null, fills whole blocks.
        boolean circle = "circle".equals(style);
        float r = step / 2f;
        for (int top = 0; top < h; top += step) {
            for (int left = 0; left < w; left += step) {
                int color = posterize(average(pixels, w, h, left, top, step), level);
                for (int y = top; y < Math.min(top + step, h); y++) {
                    for (int x = left; x < Math.min(left + step, w); x++) {
                        // Distances are measured from each pixel's centre to the block's centre.
                        // For step 4 (radius 2), the corner pixel has dx = dy = -1.5 and 4.5 > 4,
                        // so it turns opaque white. Clipped edge blocks keep their circle centred
                        // on the full-size block.
                        float dx = x - left + 0.5f - r, dy = y - top + 0.5f - r;
                        pixels[y * w + x] = !circle || dx * dx + dy * dy <= r * r ? color : 0xffffffff;
                    }
                }
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * The picture redrawn as text: on the background colour, each size x size cell shows the next
     * character of text in the average colour of that cell.
     */
    public static Bitmap renderText(Bitmap src, int backgroundColor, String text, int size) {
        int w = src.getWidth(), h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        int step = Math.max(1, size);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.eraseColor(backgroundColor);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(step);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Putting the baseline here centres the glyph's ascent-to-descent box vertically in the
        // cell, because the box's middle ends up exactly step/2 below the cell's top.
        float baseline = (step - metrics.ascent - metrics.descent) / 2f;
        int index = 0;
        for (int top = 0; top < h; top += step) {
            for (int left = 0; left < w; left += step) {
                paint.setColor(average(pixels, w, h, left, top, step));
                // index runs on across rows, so the text wraps from the end of one row to the
                // start of the next. text must be non-empty, or the modulo throws
                // ArithmeticException.
                String ch = String.valueOf(text.charAt(index % text.length()));
                canvas.drawText(ch, left + step / 2f, top + baseline, paint);
                index++;
            }
        }
        return out;
    }

    private static int average(int[] pixels, int w, int h, int left, int top, int step) {
        long a = 0, r = 0, g = 0, b = 0;
        int count = 0;
        for (int y = top; y < Math.min(top + step, h); y++) {
            for (int x = left; x < Math.min(left + step, w); x++) {
                int p = pixels[y * w + x];
                // The unsigned shift keeps alpha in 0..255; a signed shift would give negative
                // sums for opaque pixels.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
                count++;
            }
        }
        // Each channel is averaged separately and rounded down; count is never zero because
        // callers pass only blocks that start inside the image.
        return (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
    }

    private static void fill(int[] pixels, int w, int h, int left, int top, int step, int color) {
        for (int y = top; y < Math.min(top + step, h); y++) {
            for (int x = left; x < Math.min(left + step, w); x++) {
                pixels[y * w + x] = color;
            }
        }
    }

    private static int posterize(int color, int level) {
        if (level <= 1) {
            return color;
        }
        // Channels snap to multiples of unit. With level 4, unit is 85, so a channel of 100
        // becomes round(1.18) * 85 = 85; level 2 gives only 0 or 255. Alpha is kept unchanged.
        int unit = 255 / (level - 1);
        int r = Math.min(255, Math.round(((color >> 16) & 0xff) / (float) unit) * unit);
        int g = Math.min(255, Math.round(((color >> 8) & 0xff) / (float) unit) * unit);
        int b = Math.min(255, Math.round((color & 0xff) / (float) unit) * unit);
        return (color & 0xff000000) | r << 16 | g << 8 | b;
    }
}
