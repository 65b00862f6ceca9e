/*
 * Keeps one SQLiteOpenHelper for led.db behind a lazily created singleton. createDaoMaster must
 * run before addText, getTexts or deleteText, since those use the helper it creates. The table is
 * created on first open and holds each text once, with the time it was last added.
 */
package com.base.toolslibrary.activity.led.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.entity.StringItem;

/**
 * LED 文字历史的数据库（led.db），单例；使用前先调用 createDaoMaster
 */
public class DaoManage {

    private static final String TABLE = "text_history";
    private static DaoManage instance;
    private SQLiteOpenHelper helper;

    /**
     * synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized DaoManage getInstance() {
        if (instance == null) {
            instance = new DaoManage();
        }
        return instance;
    }

    public void createDaoMaster(Context context) {
        // Only the first call creates the helper; contexts passed to later calls are ignored.
        if (helper != null) {
            return;
        }
        // Using the application context keeps the long-lived helper from holding on to the calling
        // activity.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "led.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL UNIQUE, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * 同一文字只保留一条，再次播放时更新时间排到最前
     */
    public void addText(String text) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("time", System.currentTimeMillis());
        // With the UNIQUE text column, CONFLICT_REPLACE deletes the row holding the same text and
        // inserts a new one. A repeated text therefore gets a new _id as well as a new time.
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<StringItem> getTexts() {
        List<StringItem> list = new ArrayList<>();
        // Newest first; _id orders rows that share the same millisecond.
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"_id", "text"}, null, null, null, null, "time DESC, _id DESC")) {
            while (c.moveToNext()) {
                list.add(new StringItem(c.getLong(0), c.getString(1)));
            }
        }
        return list;
    }

    public void deleteText(long id) {
        helper.getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
    }
}
