/*
 * Holds one text watermark: the text is fixed at construction, and each with* setter changes this
 * same instance and returns it, so settings can be chained on one object and read back through the
 * getters. Settings never set keep their field defaults: opaque black, size 20 and no rotation.
 */
package watermarktext;

/**
 * A text watermark: the text with its colour (RGB), alpha (0-255), size and rotation in degrees.
 */
public class WatermarkLabel {
    private final String text;
    /**
     * RGB only, with no alpha byte; opacity is kept separately in alpha, where 255 is fully
     * opaque.
     */
    private int color = 0x000000;
    private int alpha = 255;
    private double textSize = 20.0;
    private double rotation = 0.0;

    public WatermarkLabel(String text) {
        this.text = text;
    }

    public WatermarkLabel withColor(int color) {
        this.color = color;
        return this;
    }

    public WatermarkLabel withAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public WatermarkLabel withTextSize(double textSize) {
        this.textSize = textSize;
        return this;
    }

    public WatermarkLabel withRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public int getAlpha() {
        return alpha;
    }

    public double getTextSize() {
        return textSize;
    }

    public double getRotation() {
        return rotation;
    }
}
