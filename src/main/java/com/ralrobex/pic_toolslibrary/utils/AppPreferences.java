/*
 * Stores typed values in a single SharedPreferences file named app_preferences. Each
 * AppPreferences holds a key and a default, and getValue and setValue choose the typed getter or
 * putter from the runtime type, so Kotlin delegated properties can use it. All instances go
 * through the one AppPrefsAccessor. Its init must run before any read or write, because until then
 * getPrefs returns null.
 */
package com.ralrobex.pic_toolslibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/**
 * A preference value used as a property delegate: the key and its default are given here, the
 * value is read and written through getValue/setValue. The shared preferences are opened once
 * through init (reached as accessor, Companion or instance).
 */
public final class AppPreferences {

    public static final AppPrefsAccessor accessor = new AppPrefsAccessor();
    public static final AppPrefsAccessor Companion = accessor;
    public static final AppPrefsAccessor instance = accessor;

    private final String name;
    private final Object defaultValue;

    public AppPreferences(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object getValue(Object thisRef, KProperty<?> property) {
        SharedPreferences prefs = accessor.getPrefs();
        // The default's type decides the getter, for example a default of 0 reads through getInt;
        // a value stored under the same key with another type makes SharedPreferences throw
        // ClassCastException.
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(name, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(name, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(name, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(name, (Float) defaultValue);
        }
        // Any other default, including null, falls through to getString, so defaults must be one
        // of these five types or null.
        return prefs.getString(name, (String) defaultValue);
    }

    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        SharedPreferences.Editor editor = accessor.getPrefs().edit();
        // Here the written value's type picks the putter, not the default's, so reads and writes
        // agree only when both use the same type.
        if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else {
            editor.putString(name, (String) value);
        }
        // apply updates memory at once and writes to disk in the background, so the caller is not
        // blocked.
        editor.apply();
    }

    public static final class AppPrefsAccessor {
        private SharedPreferences prefs;

        private AppPrefsAccessor() {
        }

        /**
         * The application context is used so the stored preferences do not keep an activity alive;
         * calling init again reopens the same file.
         */
        public void init(Context context) {
            prefs = context.getApplicationContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        }

        public SharedPreferences getPrefs() {
            return prefs;
        }

        public SharedPreferences getPreferences() {
            return prefs;
        }
    }
}
