/*
 * Stores Record objects in one SQLite table and maps them back. Each call goes through database(),
 * which opens the helper's writable database on first use and again after close(), so calling
 * open() is optional. The nested helper creates the table the first time the file is opened. Reads
 * return every row, newest date first; writes return the new row id or whether a row with that id
 * changed.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.Record;

/**
 * Keeps the bookkeeping records in a local SQLite table.
 */
public class RecordDatabase {
    private static final String DB_NAME = "tally_record.db";
    private static final String TABLE = "record";

    private final Helper helper;
    /**
     * This cached handle is null until first use, and close() leaves it stale; database() detects
     * that with isOpen().
     */
    private SQLiteDatabase db;

    public RecordDatabase(Context context) {
        // The helper keeps the application context rather than the one passed in.
        helper = new Helper(context.getApplicationContext());
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    public List<Record> getAllRecords() {
        List<Record> list = new ArrayList<>();
        // date is a TEXT column, so DESC sorts by string comparison. That matches time order only
        // when dates are stored in a fixed-width, year-first format.
        Cursor cursor = database().query(TABLE, null, null, null, null, null, "date DESC");
        while (cursor.moveToNext()) {
            Record record = new Record();
            record.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            record.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
            record.setMoney(cursor.getDouble(cursor.getColumnIndexOrThrow("money")));
            record.setDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
            record.setState(cursor.getString(cursor.getColumnIndexOrThrow("state")));
            list.add(record);
        }
        cursor.close();
        return list;
    }

    public long insertRecord(Record record) {
        ContentValues values = new ContentValues();
        values.put("type", record.getType());
        values.put("money", record.getMoney());
        values.put("date", record.getDate());
        values.put("state", record.getState());
        // id is left out so AUTOINCREMENT assigns it. SQLiteDatabase.insert returns that new row
        // id, or -1 on failure.
        return database().insert(TABLE, null, values);
    }

    public boolean updateRecord(int id, String date, String type, double money, String state) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("type", type);
        values.put("money", money);
        values.put("state", state);
        // All four columns are overwritten, and the result is false when no row has this id.
        return database().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public boolean deleteRecord(int id) {
        return database().delete(TABLE, "id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    private SQLiteDatabase database() {
        // The activity closes the helper in onStop; a later call opens it again.
        if (db == null || !db.isOpen()) {
            db = helper.getWritableDatabase();
        }
        return db;
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, money REAL, date TEXT, state TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
