/*
 * Keeps short text notes in a local SQLite table and switches one activity between a list screen
 * and an editor screen by swapping the content view. showList reloads every row into the notes
 * list. That list feeds the adapter and also maps a tapped position back to its row. showEditor
 * binds a freshly inflated editor whose save and delete buttons write to the table and then call
 * showList. The editing flag and editId describe the current screen, and the back key uses editing
 * to leave the editor before it leaves the activity.
 */
package com.example.tallynotes.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.tallynotes.DataBinderMapperImpl;
import com.example.tallynotes.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import binding.NotesMainBinding;
import util.ToastUtils;

/**
 * Notebook: lists the saved notes (activity_notes_main) and writes one note at a time
 * (activity_notepad). Notes are kept in a local SQLite table. Started with isBack=true, the back
 * button returns RESULT_OK to the caller.
 */
public class NotebookActivity extends AppCompatActivity {

    /**
     * Binding for the list layout; its root view is reused each time the list is shown again.
     */
    private NotesMainBinding binding;
    private NoteHelper helper;
    /**
     * Rows in the same order as the adapter, so a list position indexes straight into this list.
     */
    private final List<Map<String, Object>> notes = new ArrayList<>();
    private boolean isBack;
    private boolean editing;
    /**
     * Row id of the note open in the editor, or -1 for a new note; AUTOINCREMENT ids start at 1,
     * so any value above 0 means an existing row.
     */
    private long editId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBack = getIntent().getBooleanExtra("isBack", false);
        helper = new NoteHelper(this);
        View root = getLayoutInflater().inflate(R.layout.activity_notes_main, null, false);
        binding = (NotesMainBinding) new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_notes_main);
        binding.noteMainBack.setOnClickListener(v -> {
            // With isBack set the caller is told RESULT_OK; otherwise finish leaves the result
            // unset.
            if (isBack) {
                setResult(RESULT_OK);
            }
            finish();
        });
        binding.add.setOnClickListener(v -> showEditor(null));
        binding.listview.setOnItemClickListener((parent, view, position, id) -> showEditor(notes.get(position)));
        showList();
    }

    private void showList() {
        editing = false;
        editId = -1;
        setContentView(binding.getRoot());
        notes.clear();
        // Newest first: the time strings are written as yyyy-MM-dd HH:mm:ss, so text order equals
        // time order, and because save rewrites time an edited note moves to the top.
        Cursor cursor = helper.getReadableDatabase().query("notes", null, null, null, null, null, "time DESC");
        while (cursor.moveToNext()) {
            Map<String, Object> note = new HashMap<>();
            note.put("id", cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            note.put("content", cursor.getString(cursor.getColumnIndexOrThrow("content")));
            note.put("time", cursor.getString(cursor.getColumnIndexOrThrow("time")));
            notes.add(note);
        }
        cursor.close();
        // A new adapter is built on every reload because the notes list was rebuilt in place.
        binding.listview.setAdapter(new SimpleAdapter(this, notes, R.layout.notebook_item_layout,
                new String[]{"content", "time"}, new int[]{R.id.item_content, R.id.item_time}));
    }

    private void showEditor(Map<String, Object> note) {
        editing = true;
        // Inflates a new editor each time, so the listeners below are bound again to these new
        // views and capture this content field.
        setContentView(R.layout.activity_notepad);
        TextView name = findViewById(R.id.note_name);
        EditText content = findViewById(R.id.note_content);
        if (note != null) {
            editId = (Long) note.get("id");
            name.setText("编辑记事");
            content.setText((String) note.get("content"));
        } else {
            editId = -1;
            name.setText("新建记事");
        }
        findViewById(R.id.note_back).setOnClickListener(v -> showList());
        findViewById(R.id.note_save).setOnClickListener(v -> {
            String text = content.getText().toString();
            // Text made only of spaces is rejected, but the stored text keeps its spaces because
            // the untrimmed value is saved.
            if (TextUtils.isEmpty(text.trim())) {
                ToastUtils.show(this, "请输入内容");
                return;
            }
            ContentValues values = new ContentValues();
            values.put("content", text);
            values.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            SQLiteDatabase db = helper.getWritableDatabase();
            if (editId > 0) {
                db.update("notes", values, "id = ?", new String[]{String.valueOf(editId)});
            } else {
                db.insert("notes", null, values);
            }
            ToastUtils.show(this, "保存成功");
            showList();
        });
        findViewById(R.id.note_delete).setOnClickListener(v -> {
            // A note that was never saved has no row, so delete just goes back to the list.
            if (editId > 0) {
                helper.getWritableDatabase().delete("notes", "id = ?", new String[]{String.valueOf(editId)});
                ToastUtils.show(this, "删除成功");
            }
            showList();
        });
    }

    @Override
    public void onBackPressed() {
        // From the editor the back key returns to the list instead of closing the activity.
        if (editing) {
            showList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database that the helper opened on first use for the queries above.
        helper.close();
    }

    private static class NoteHelper extends SQLiteOpenHelper {
        NoteHelper(Context context) {
            super(context, "notebook.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file is first created; time is stored as text.
            db.execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, time TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
