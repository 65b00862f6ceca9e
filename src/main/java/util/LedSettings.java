/*
 * Reads and writes the LED caption settings as separate keys in the private preferences file
 * led_settings, and each getter supplies its own default when its key is absent. Writes go through
 * apply, so the in-memory value changes at once while the disk write is queued. The shape ids that
 * need an ad or membership are fixed in code, and the premium check reads no stored state.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * LED 字幕的设置，保存在 SharedPreferences（led_settings）中
 */
public class LedSettings {

    /**
     * Every accessor opens this same file, so all keys below share one namespace.
     */
    private static final String PREFS = "led_settings";

    /** 需要看激励广告解锁的形状 id */
    private static final List<Integer> AD_SHAPE_IDS = Arrays.asList(3, 4);
    /** 会员专属的形状 id */
    private static final List<Integer> VIP_SHAPE_IDS = Arrays.asList(5, 6);

    /**
     * Looks the preferences up on each call; the platform returns the same instance for the same
     * name, so separate calls see each other's writes.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    /**
     * Each put makes its own edit and apply, so setting several values queues several separate
     * writes.
     */
    private static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    private static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getText(Context context) {
        // Returns the default greeting until setText stores a value. Storing null removes the key,
        // so the default comes back.
        return prefs(context).getString("text", "欢迎光临");
    }

    public static void setText(Context context, String text) {
        prefs(context).edit().putString("text", text).apply();
    }

    public static int getScrollType(Context context) {
        return getInt(context, "scroll_type", 0);
    }

    public static void setScrollType(Context context, int value) {
        putInt(context, "scroll_type", value);
    }

    /**
     * The default 0 is the shape at position 0 of LedData's table, the one with no image.
     */
    public static int getShapeId(Context context) {
        return getInt(context, "shape_id", 0);
    }

    public static void setShapeId(Context context, int value) {
        putInt(context, "shape_id", value);
    }

    /**
     * Defaults to 1, the id of the first font LedData lists.
     */
    public static int getFontId(Context context) {
        return getInt(context, "font_id", 1);
    }

    public static void setFontId(Context context, int value) {
        putInt(context, "font_id", value);
    }

    public static int getSpeed(Context context) {
        // Speed and text size both default to 2 and are stored exactly as given, with no range
        // check.
        return getInt(context, "speed", 2);
    }

    public static void setSpeed(Context context, int value) {
        putInt(context, "speed", value);
    }

    public static int getTextSize(Context context) {
        return getInt(context, "text_size", 2);
    }

    public static void setTextSize(Context context, int value) {
        putInt(context, "text_size", value);
    }

    public static int getTextColorType(Context context) {
        return getInt(context, "text_color_type", 0);
    }

    public static void setTextColorType(Context context, int value) {
        putInt(context, "text_color_type", value);
    }

    public static int getTextColorIndex(Context context) {
        // The color type and index are stored as plain ints and are not checked against the sizes
        // of LedData's lists.
        return getInt(context, "text_color_index", 0);
    }

    public static void setTextColorIndex(Context context, int value) {
        putInt(context, "text_color_index", value);
    }

    public static int getBackgroundType(Context context) {
        return getInt(context, "bg_type", 0);
    }

    public static void setBackgroundType(Context context, int value) {
        putInt(context, "bg_type", value);
    }

    public static int getBackgroundIndex(Context context) {
        // The background index defaults to 1, while the background type defaults to 0.
        return getInt(context, "bg_index", 1);
    }

    public static void setBackgroundIndex(Context context, int value) {
        putInt(context, "bg_index", value);
    }

    public static int getBlinkSpeed(Context context) {
        return getInt(context, "blink_speed", 0);
    }

    public static void setBlinkSpeed(Context context, int value) {
        putInt(context, "blink_speed", value);
    }

    public static List<Integer> getAdShapeIds(Context context) {
        // Returns a new copy on each call, so callers can change the list without touching the
        // fixed ids. The context is not used.
        return new ArrayList<>(AD_SHAPE_IDS);
    }

    public static List<Integer> getVipShapeIds(Context context) {
        return new ArrayList<>(VIP_SHAPE_IDS);
    }

    /**
     * 应用内没有会员购买，始终为非会员
     */
    public static boolean isPremium(Context context) {
        return false;
    }

    public static void setPlayed(Context context, boolean played) {
        putBoolean(context, "played", played);
    }

    public static boolean isFirstFontPick(Context context) {
        // Stays true until setFirstFontPick(false) is stored, so a caller can act only on the
        // first font pick. isFirstImagePick works the same way.
        return getBoolean(context, "first_font_pick", true);
    }

    public static void setFirstFontPick(Context context, boolean value) {
        putBoolean(context, "first_font_pick", value);
    }

    public static boolean isFirstImagePick(Context context) {
        return getBoolean(context, "first_image_pick", true);
    }

    public static void setFirstImagePick(Context context, boolean value) {
        putBoolean(context, "first_image_pick", value);
    }

    public static int getLaunchCount(Context context) {
        // The class never increments this value itself; callers read it, add to it and write it
        // back.
        return getInt(context, "launch_count", 0);
    }

    public static void setLaunchCount(Context context, int value) {
        putInt(context, "launch_count", value);
    }

    public static long getNextCountTime(Context context) {
        // Returns 0 when no time has been stored.
        return prefs(context).getLong("next_count_time", 0L);
    }

    public static void setChanged(Context context, boolean value) {
        putBoolean(context, "changed", value);
    }

    public static void setShapeChanged(Context context, boolean value) {
        putBoolean(context, "shape_changed", value);
    }
}
