/*
 * Blurs the bitmap when from is called, on the calling thread, and returns a holder that only puts
 * the result into an ImageView. radius clamps negatives to 0 and prepare changes nothing, so the
 * only order that matters is that radius comes before from. blur copies the pixels into an int
 * array and runs three passes of boxBlur across rows, then down columns, alternating between two
 * buffers. It then writes the result into a new ARGB_8888 bitmap, leaving the source unchanged.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 毛玻璃效果：with(ctx).radius(r).prepare().from(bitmap).into(imageView) 把模糊后的图片放进 ImageView。
 * The blur is three passes of a box blur of the given radius in each direction, close to a
 * Gaussian blur; radius 0 leaves the picture as it is.
 */
public final class BlurHelper {
    private final Context context;
    private int radius;

    private BlurHelper(Context context) {
        this.context = context;
    }

    public static BlurHelper with(Context context) {
        return new BlurHelper(context);
    }

    public BlurHelper radius(int radius) {
        this.radius = Math.max(0, radius);
        return this;
    }

    public BlurHelper prepare() {
        return this;
    }

    public Blurred from(Bitmap bitmap) {
        return new Blurred(blur(bitmap, radius));
    }

    public static final class Blurred {
        private final Bitmap bitmap;

        Blurred(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void into(ImageView imageView) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Even with radius 0 a new bitmap is returned, copied from the source pixels.
     */
    static Bitmap blur(Bitmap src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        // Two w*h int arrays exist at once while blurring. For example, a 1000x1000 picture needs
        // two arrays of about 4 MB each.
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius > 0) {
            int[] tmp = new int[w * h];
            // Each pass goes from pixels into tmp across rows, then from tmp back into pixels down
            // columns. After the loop the result is therefore in pixels.
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, tmp, w, h, radius, true);
                boxBlur(tmp, pixels, w, h, radius, false);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One box blur pass along rows (horizontal) or columns, edges clamped. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, g = 0, b = 0;
            // Seeds the window for position 0, reading indexes below 0 as the first pixel. With r
            // = 2 the sum is three copies of pixel 0 plus pixels 1 and 2.
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, Math.min(Math.max(i, 0), len - 1), w, horizontal)];
                // Alpha is taken with >>>, so a value above 127 is not sign-extended into a
                // negative count.
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Each channel is the window sum divided by 2r+1, with the fraction dropped.
                out[index(line, i, w, horizontal)] = (int) (a / window) << 24 | (int) (red / window) << 16 | (int) (g / window) << 8 | (int) (b / window);
                // Slides the window one step by adding the pixel r+1 ahead and removing the one r
                // behind, both clamped to the line's ends. Each output costs the same work
                // whatever r is.
                int add = in[index(line, Math.min(i + r + 1, len - 1), w, horizontal)];
                int sub = in[index(line, Math.max(i - r, 0), w, horizontal)];
                a += (add >>> 24) - (sub >>> 24);
                red += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                b += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Rows are contiguous, so a column step is w. For vertical passes, line is the x and i is
        // the y.
        return horizontal ? line * w + i : i * w + line;
    }
}
