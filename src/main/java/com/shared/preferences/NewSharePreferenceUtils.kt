/*
 * A property delegate bound to one key in GlobalPreferenceManager.prefs. The runtime type of the
 * default picks the getter, the runtime type of the assigned value picks the putter, and each
 * write is committed with apply().
 */
package com.shared.preferences

import kotlin.reflect.KProperty

/**
 * 基于 GlobalPreferenceManager 的属性委托，按默认值的类型读写 name 键。
 */
class NewSharePreferenceUtils<T>(private val name: String, private val default: T) {

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val prefs = GlobalPreferenceManager.prefs
        // A null default, or one that is not Long, String, Int, Boolean or Float, throws
        // IllegalArgumentException. If a value of another type is already stored under the same
        // key, the typed getter throws ClassCastException.
        return when (default) {
            is Long -> prefs.getLong(name, default)
            is String -> prefs.getString(name, default)
            is Int -> prefs.getInt(name, default)
            is Boolean -> prefs.getBoolean(name, default)
            is Float -> prefs.getFloat(name, default)
            else -> throw IllegalArgumentException("This type can be get from Preferences")
        } as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = GlobalPreferenceManager.prefs.edit()
        when (value) {
            is Long -> editor.putLong(name, value)
            is String -> editor.putString(name, value)
            is Int -> editor.putInt(name, value)
            is Boolean -> editor.putBoolean(name, value)
            is Float -> editor.putFloat(name, value)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // read right after a set sees the new value.
        editor.apply()
    }
}
