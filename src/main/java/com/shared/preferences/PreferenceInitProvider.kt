/*
 * Extends ContentProvider only to use its onCreate hook, which Android runs at process start
 * before Application.onCreate, to set up GlobalPreferenceManager. Every data method returns null
 * or 0.
 */
package com.shared.preferences

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * 应用启动时初始化 GlobalPreferenceManager，不提供数据。
 */
class PreferenceInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // The context is set by the time onCreate runs; returning true reports that the provider
        // loaded.
        GlobalPreferenceManager.init(context!!)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
