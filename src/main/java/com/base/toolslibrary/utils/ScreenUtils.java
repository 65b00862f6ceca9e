package com.base.toolslibrary.utils;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenUtils {

    /** Full screen, kept on while the page shows. */
    public static void setupWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
