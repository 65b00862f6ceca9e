/*
 * Keeps one process-wide SharedPreferences file named after the package. init must run before
 * prefs or clearAll, which throw IllegalStateException otherwise; isInitialized lets callers check
 * first.
 */
package com.shared.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * 全局 SharedPreferences，由 PreferenceInitProvider 在应用启动时初始化。
 */
object GlobalPreferenceManager {

    @SuppressLint("StaticFieldLeak")
    private var _prefs: SharedPreferences? = null

    val prefs: SharedPreferences
        get() = _prefs ?: throw IllegalStateException("GlobalPreferenceManager 未初始化")

    fun init(context: Context) {
        _prefs = context.applicationContext.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun isInitialized(): Boolean = _prefs != null

    fun clearAll() {
        prefs.edit().clear().apply()
    }
}
