// Stand-in for the Youdao SDK's log (vendor jar): hands on to android.util.Log.
package com.youdao.sdk.common.util;

import android.util.Log;

public final class YdLog {
    private static final String TAG = "YouDaoSDK";

    private YdLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
