package tracking;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Counts the conversions started on each tool screen (the callers call track just before they
 * convert or save), kept in the preferences "action_tracker" under the screen's class name. It
 * lets every action go on.
 */
public final class ActionTracker {

    public static final ActionTracker INSTANCE = new ActionTracker();
    public static final ActionTracker Companion = INSTANCE;
    public static final ActionTracker convertTimer = INSTANCE;

    private ActionTracker() {
    }

    public void track(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("action_tracker", Context.MODE_PRIVATE);
        String key = activity.getClass().getSimpleName();
        int count = prefs.getInt(key, 0) + 1;
        prefs.edit().putInt(key, count).putLong(key + "_time", System.currentTimeMillis()).apply();
        Log.d("ActionTracker", key + " " + count);
    }
}
