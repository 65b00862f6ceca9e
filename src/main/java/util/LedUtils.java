/*
 * Keeps one custom LED background image as a PNG file in the app's private files directory: saving
 * overwrites the previous image and loading decodes it back. Also hides the soft keyboard for a
 * view.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * LED 字幕的工具方法
 */
public class LedUtils {

    /**
     * Saving and loading both use this one fixed path, so there is at most one custom background
     * at a time.
     */
    private static File customBackgroundFile(Context context) {
        return new File(context.getFilesDir(), "led_custom_background.png");
    }

    /**
     * 用户选的自定义背景图，没有时返回 null
     */
    public static Bitmap getCustomBackground(Context context) {
        File file = customBackgroundFile(context);
        // Returns null when no file exists and also when decoding fails, because decodeFile
        // returns null for data it cannot decode.
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    public static void saveCustomBackground(Context context, Bitmap bitmap) throws IOException {
        // try-with-resources closes the stream even if compress throws. PNG is lossless, so the
        // quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(customBackgroundFile(context))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and in that case nothing happens.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
