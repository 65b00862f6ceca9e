/*
 * Provides a typed preference value that a Kotlin property can delegate to through getValue and
 * setValue. Each read and write goes first to a NewSharePreferenceUtils built for the same key and
 * default, and falls back to a shared SharedPreferences file when that delegate throws. The
 * fallback file is held in the static _preference, which setContext fills; setContext also
 * initialises GlobalPreferenceManager if it is not yet initialised. Companion.getPreference and
 * clear try GlobalPreferenceManager first in the same way. setContext must run before any fallback
 * read or write, or those paths throw IllegalStateException.
 */
package com.ralrobex.scanlibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.shared.preferences.GlobalPreferenceManager;
import com.shared.preferences.NewSharePreferenceUtils;

import kotlin.reflect.KProperty;

public final class SharePreferenceUtils<T> {
    public static final Companion Companion = new Companion();
    /**
     * Fallback store shared by every instance; it stays null until setContext runs.
     */
    private static SharedPreferences _preference;
    private final T default_;
    /**
     * Primary store; every read and write tries it before the fallback file.
     */
    private final NewSharePreferenceUtils<T> delegate;
    /**
     * Key under which the fallback file stores this value.
     */
    private final String name;

    public SharePreferenceUtils(String name, T t) {
        this.name = name;
        this.default_ = t;
        this.delegate = new NewSharePreferenceUtils<>(name, t);
    }

    public static final SharedPreferences getPreference() {
        return Companion.getPreference();
    }

    public static final void setContext(Context context) {
        Companion.setContext(context);
    }

    /**
     * Chooses the typed getter from the runtime class of defValue, so the default also fixes the
     * stored type: a default of 5 (Integer) reads through getInt and returns 5 when the key is
     * missing. A null default matches no branch and throws IllegalArgumentException.
     */
    private final <T> T findPreference(String key, T defValue) {
        SharedPreferences sharedPreferences = _preference;
        if (sharedPreferences != null) {
            if ((defValue instanceof Long)) {
                return (T) Long.valueOf(sharedPreferences.getLong(key, ((Number) defValue).longValue()));
            } else if ((defValue instanceof String)) {
                T t2 = (T) sharedPreferences.getString(key, (String) defValue);
                return t2;
            } else if ((defValue instanceof Integer)) {
                return (T) Integer.valueOf(sharedPreferences.getInt(key, ((Number) defValue).intValue()));
            } else if ((defValue instanceof Boolean)) {
                return (T) Boolean.valueOf(sharedPreferences.getBoolean(key, (Boolean) defValue));
            } else if ((defValue instanceof Float)) {
                return (T) Float.valueOf(sharedPreferences.getFloat(key, ((Number) defValue).floatValue()));
            }
            throw new IllegalArgumentException("This type can be get from Preferences");
        } else {
            throw new IllegalStateException("SharePreferenceUtils 未初始化");
        }
    }

    /**
     * Mirrors findPreference and picks the editor method from the value's runtime class; a null
     * value or any other type throws before apply, so nothing is written.
     */
    private final <T> void putPreference(String key, T value) {
        SharedPreferences sharedPreferences = _preference;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if ((value instanceof Long)) {
                edit.putLong(key, ((Number) value).longValue());
            } else if ((value instanceof String)) {
                edit.putString(key, (String) value);
            } else if ((value instanceof Integer)) {
                edit.putInt(key, ((Number) value).intValue());
            } else if ((value instanceof Boolean)) {
                edit.putBoolean(key, (Boolean) value);
            } else if ((value instanceof Float)) {
                edit.putFloat(key, ((Number) value).floatValue());
            } else {
                throw new IllegalArgumentException("This type can be saved into Preferences");
            }
            // apply updates the in-memory copy at once and writes to disk in the background
            // without reporting the result.
            edit.apply();
            return;
        }
        throw new IllegalStateException("SharePreferenceUtils 未初始化");
    }

    /**
     * Any exception from the delegate sends the read to the fallback file, where the property
     * arguments are ignored and the fixed name is the key.
     */
    public T getValue(Object thisRef, KProperty<?> property) {
        try {
            return delegate.getValue(thisRef, property);
        } catch (Exception exc) {
            return findPreference(name, default_);
        }
    }

    /**
     * A failed delegate write goes to the fallback file instead, so after such a failure the new
     * value is stored only there.
     */
    public void setValue(Object thisRef, KProperty<?> property, T t) {
        try {
            delegate.setValue(thisRef, property, t);
        } catch (Exception exc) {
            putPreference(name, t);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @SuppressLint("CommitPrefEdits")
        public final void clear() {
            try {
                GlobalPreferenceManager.INSTANCE.clearAll();
            } catch (Exception unused) {
                SharedPreferences sharedPreferences = _preference;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor clear = edit.clear();
                        if (clear != null) {
                            clear.apply();
                        }
                    }
                }
            }
        }

        /**
         * Returns the global manager's preferences when that call succeeds, otherwise the fallback
         * file, and throws only when neither is available.
         */
        public final SharedPreferences getPreference() {
            try {
                return GlobalPreferenceManager.INSTANCE.getPrefs();
            } catch (Exception e) {
                SharedPreferences s = _preference;
                if (s != null) {
                    return s;
                } else {
                    throw new IllegalStateException("SharePreferenceUtils 未初始化，ContentProvider 可能还未运行");
                }
            }
        }

        /**
         * The fallback file is named after the package and opened in private mode (0); calling
         * this again replaces it. Errors from GlobalPreferenceManager initialisation are
         * swallowed, which leaves the fallback paths to carry reads and writes.
         */
        public final void setContext(Context context) {
            // 保留原有方式作为兜底
            _preference = context.getSharedPreferences(context.getPackageName(), 0);
            // 同时初始化新的 SharedPreferences 方案
            try {
                if (!GlobalPreferenceManager.INSTANCE.isInitialized()) {
                    GlobalPreferenceManager.INSTANCE.init(context);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
