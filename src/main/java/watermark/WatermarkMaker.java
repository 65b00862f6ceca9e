/*
 * Builds a watermarked copy of the bitmap an ImageView shows and leaves the original bitmap as it
 * was. Callers create the maker from an ImageView, set tiling and the label through the chained
 * setters, then call build. build draws the label's text with its color, alpha, size and rotation
 * onto an ARGB_8888 copy. The result wraps that copy, which can be read as a bitmap or set on an
 * ImageView.
 */
package watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import watermarktext.WatermarkLabel;

/**
 * Draws a text watermark over the image an ImageView shows: once in the middle, or tiled over the
 * whole image. The text size is given for a 500-pixel-wide image and scales with the image's width.
 */
public class WatermarkMaker {
    private final Context context;
    private final Bitmap background;
    private boolean tiled;
    private WatermarkLabel label;

    private WatermarkMaker(Context context, Bitmap background) {
        this.context = context;
        this.background = background;
    }

    public static WatermarkMaker create(Context context, ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        // The drawable must be a BitmapDrawable; any other drawable, or none, makes this cast or
        // the getBitmap call throw.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return new WatermarkMaker(context, bitmap);
    }

    public WatermarkMaker tiled(boolean tiled) {
        this.tiled = tiled;
        return this;
    }

    public WatermarkMaker loadText(WatermarkLabel label) {
        this.label = label;
        return this;
    }

    public Watermark build() {
        // The mutable copy is what lets the Canvas draw on it. With no text, the copy comes back
        // with nothing drawn.
        Bitmap output = background.copy(Bitmap.Config.ARGB_8888, true);
        if (label != null && label.getText() != null && !label.getText().isEmpty()) {
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // OR-ing in 0xFF000000 makes the color fully opaque so that setAlpha alone sets the
            // transparency. For example, 0x00FF0000 becomes opaque red before the alpha is
            // applied.
            paint.setColor(0xFF000000 | label.getColor());
            paint.setAlpha(label.getAlpha());
            // Example: text size 20 on a 1000-pixel-wide image gives 40 pixels, and on a
            // 250-pixel-wide image it gives 10.
            float textSize = (float) (label.getTextSize() * output.getWidth() / 500.0);
            paint.setTextSize(textSize);
            Rect bounds = new Rect();
            paint.getTextBounds(label.getText(), 0, label.getText().length(), bounds);
            // The tile step is the measured text size plus twice the text size as a gap. Taking
            // the max with 1 keeps the step above 0 for text with empty bounds, so the loops still
            // move forward.
            float stepX = Math.max(bounds.width(), 1) + textSize * 2;
            float stepY = Math.max(bounds.height(), 1) + textSize * 2;
            canvas.save();
            // Rotates around the image center, and restore undoes it, so either layout turns as a
            // whole.
            canvas.rotate((float) label.getRotation(), output.getWidth() / 2f, output.getHeight() / 2f);
            if (tiled) {
                // Tiles run from minus the longer side to twice that side, so the rotated grid
                // still covers the image's corners.
                int reach = Math.max(output.getWidth(), output.getHeight());
                for (float y = -reach; y < reach * 2; y += stepY) {
                    for (float x = -reach; x < reach * 2; x += stepX) {
                        canvas.drawText(label.getText(), x, y, paint);
                    }
                }
            } else {
                // Centers the measured text box: x leaves half the free width on each side, and
                // the baseline y sits half the text height below the center.
                canvas.drawText(label.getText(), (output.getWidth() - bounds.width()) / 2f, (output.getHeight() + bounds.height()) / 2f, paint);
            }
            canvas.restore();
        }
        return new Watermark(output);
    }

    /** The watermarked image. */
    public static class Watermark {
        private final Bitmap output;

        Watermark(Bitmap output) {
            this.output = output;
        }

        public Bitmap getOutputImage() {
            return output;
        }

        public void applyTo(ImageView imageView) {
            imageView.setImageBitmap(output);
        }
    }
}
