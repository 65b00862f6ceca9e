/*
 * Holds one static SharedPreferences for the file storage. The field stays null until init runs,
 * and init uses the application context so the static field does not keep an activity alive.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的通用存储（SharedPreferences “storage”），由宿主界面在使用前初始化
 */
public class Storage {
    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("storage", Context.MODE_PRIVATE);
    }
}
