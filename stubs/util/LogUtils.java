package util;

import android.util.Log;

/**
 * Stand-in for the Youdao correction SDK's logger (vendor jar, not served).
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void error(String message) {
        Log.e("CorrectionSdk", message);
    }
}
