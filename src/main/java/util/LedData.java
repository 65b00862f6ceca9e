/*
 * Builds the LED caption screen's built-in choices from fixed resource tables. Each getter wraps
 * its table in new bean objects whose index is the entry's position. The color getters give their
 * beans a kind tag: 0 for solid colors, 1 for gradients and 2 for image backgrounds. Fonts are
 * listed by id with a display name and an asset path, and getFont scans that list for an id.
 */
package util;

import com.base.toolslibrary.R;

import java.util.ArrayList;
import java.util.List;

import bean.ColorBean;
import bean.FontBean;
import bean.ShapeBean;

/**
 * LED 字幕的内置数据：颜色、渐变、背景图、遮罩形状和字体
 */
public class LedData {

    private static final int[] SOLID_COLORS = {
            R.color.led_red, R.color.led_black, R.color.led_white, R.color.led_yellow,
            R.color.led_green, R.color.led_cyan, R.color.led_blue, R.color.led_purple
    };

    /**
     * Each row is one gradient: a drawable followed by two color resources, passed to ColorBean in
     * that order.
     */
    private static final int[][] GRADIENTS = {
            {R.drawable.led_gradient_0, R.color.led_red, R.color.led_yellow},
            {R.drawable.led_gradient_1, R.color.led_cyan, R.color.led_blue},
            {R.drawable.led_gradient_2, R.color.led_green, R.color.led_purple}
    };

    private static final int[] IMAGE_BACKGROUNDS = {
            R.mipmap.led_bg_0, R.mipmap.led_bg_1, R.mipmap.led_bg_2
    };

    /**
     * Position 0 holds 0 instead of a resource, so shape id 0 has no image. Positions 1 to 6 map
     * to shape images, and LedSettings uses 0 as its default shape id.
     */
    private static final int[] SHAPES = {
            0, R.mipmap.led_shape_1, R.mipmap.led_shape_2, R.mipmap.led_shape_3,
            R.mipmap.led_shape_4, R.mipmap.led_shape_5, R.mipmap.led_shape_6
    };

    public static List<ColorBean> getSolidColors() {
        List<ColorBean> list = new ArrayList<>();
        for (int i = 0; i < SOLID_COLORS.length; i++) {
            list.add(new ColorBean(0, i, SOLID_COLORS[i]));
        }
        return list;
    }

    public static List<ColorBean> getGradientColors() {
        List<ColorBean> list = new ArrayList<>();
        for (int i = 0; i < GRADIENTS.length; i++) {
            list.add(new ColorBean(1, i, GRADIENTS[i][0], GRADIENTS[i][1], GRADIENTS[i][2]));
        }
        return list;
    }

    public static List<ColorBean> getImageBackgrounds() {
        List<ColorBean> list = new ArrayList<>();
        for (int i = 0; i < IMAGE_BACKGROUNDS.length; i++) {
            list.add(new ColorBean(2, i, IMAGE_BACKGROUNDS[i]));
        }
        return list;
    }

    /**
     * Returns a new list with the same contents as getImageBackgrounds.
     */
    public static List<ColorBean> getImageBackgroundItems() {
        return getImageBackgrounds();
    }

    public static List<ShapeBean> getShapes() {
        List<ShapeBean> list = new ArrayList<>();
        for (int i = 0; i < SHAPES.length; i++) {
            list.add(new ShapeBean(i, SHAPES[i]));
        }
        return list;
    }

    /**
     * Font ids start at 1, which matches the default font id 1 returned by LedSettings.getFontId.
     */
    public static List<FontBean> getAllFonts() {
        List<FontBean> list = new ArrayList<>();
        list.add(new FontBean(1, "斜体", "fonts/DejaVuSansMono-Oblique.ttf"));
        list.add(new FontBean(2, "粗斜体", "fonts/DejaVuSansMono-BoldOblique.ttf"));
        return list;
    }

    public static List<FontBean> getFonts() {
        return getAllFonts();
    }

    /**
     * Builds the font list again on each call and returns the first font with this id. If none
     * matches it returns null; for example, id 3 gives null.
     */
    public static FontBean getFont(int id) {
        for (FontBean font : getAllFonts()) {
            if (font.getId() == id) {
                return font;
            }
        }
        return null;
    }
}
