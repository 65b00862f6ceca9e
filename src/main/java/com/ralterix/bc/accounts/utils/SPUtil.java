/*
 * Each getInstance call builds a new wrapper over the accounts_prefs file of the application
 * context. getPreferences returns that same wrapper. Writes go through apply, which updates the
 * values in memory at once and saves them to disk in the background.
 */
package com.ralterix.bc.accounts.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small wrapper around the app's shared preferences.
 */
public class SPUtil {
    private static final String PREFS_NAME = "accounts_prefs";
    private final SharedPreferences preferences;

    private SPUtil(Context context) {
        // Using the application context keeps the wrapper from holding on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance(Context context) {
        return new SPUtil(context);
    }

    public SPUtil getPreferences() {
        return this;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
