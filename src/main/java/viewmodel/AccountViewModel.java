/*
 * Backs the account book with a LiveData holding the entry type being added, which starts at
 * expense, and with a SQLite database account_book.db that has one table, bill. addBill inserts a
 * row and getBills reads rows back by date prefix as Bill objects, while sum totals one type over
 * such a list in memory. The open helper is created with the ViewModel and closed in onCleared.
 */
package viewmodel;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import model.AccountType;
import model.Bill;

/**
 * State of the account book: the type of entry being added, and the entries themselves, kept in
 * a local SQLite table.
 */
public class AccountViewModel extends AndroidViewModel {

    private final MutableLiveData<AccountType> accountType = new MutableLiveData<>(AccountType.EXPENSE);
    private final BillHelper helper;

    public AccountViewModel(@NonNull Application application) {
        super(application);
        helper = new BillHelper(application);
    }

    public MutableLiveData<AccountType> getAccountType() {
        return accountType;
    }

    public long addBill(AccountType type, String classify, double amount, String date, String remark) {
        ContentValues values = new ContentValues();
        // Stores the type by its enum name, which getBills turns back into an enum with valueOf.
        // Renaming an enum constant would make older rows fail to load.
        values.put("type", type.name());
        values.put("classify", classify);
        values.put("amount", amount);
        values.put("date", date);
        values.put("remark", remark);
        // Returns the new row id, or -1 if the insert fails, as SQLiteDatabase.insert does.
        return helper.getWritableDatabase().insert("bill", null, values);
    }

    /** Entries whose date starts with the prefix ("2026-12" for a month, "2026" for a year), newest first. */
    public List<Bill> getBills(String datePrefix) {
        List<Bill> bills = new ArrayList<>();
        // The prefix is bound as a parameter with % appended, so an empty prefix matches every row
        // that has a date. Dates sort as text, which is chronological for zero-padded yyyy-MM-dd.
        // id DESC puts the later-inserted entry first among entries of the same day.
        Cursor cursor = helper.getReadableDatabase().query("bill", null, "date LIKE ?",
                new String[]{datePrefix + "%"}, null, null, "date DESC, id DESC");
        while (cursor.moveToNext()) {
            // AccountType.valueOf throws IllegalArgumentException if the stored type text is not
            // an AccountType name.
            bills.add(new Bill(
                    cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                    AccountType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("type"))),
                    cursor.getString(cursor.getColumnIndexOrThrow("classify")),
                    cursor.getDouble(cursor.getColumnIndexOrThrow("amount")),
                    cursor.getString(cursor.getColumnIndexOrThrow("date")),
                    cursor.getString(cursor.getColumnIndexOrThrow("remark"))));
        }
        cursor.close();
        return bills;
    }

    /** Sum of the amounts of one type among the given entries. */
    public static double sum(List<Bill> bills, AccountType type) {
        double total = 0;
        for (Bill bill : bills) {
            if (bill.getType() == type) {
                total += bill.getAmount();
            }
        }
        return total;
    }

    @Override
    protected void onCleared() {
        helper.close();
    }

    private static class BillHelper extends SQLiteOpenHelper {
        BillHelper(Context context) {
            // This is version 1 of account_book.db; onCreate runs only when the database file does
            // not exist yet.
            super(context, "account_book.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT stops ids from being reused after deletes, so id order follows insert
            // order.
            db.execSQL("CREATE TABLE bill (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, classify TEXT, amount REAL, date TEXT, remark TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
