/*
 * Shows the saved LED text history from TextHistory in a vertical list. Selecting an entry returns
 * RESULT_OK without data and finishes. The delete button opens DeleteConfirmDialog; once the user
 * confirms, that entry is deleted by id and the whole list is reloaded.
 */
package com.base.toolslibrary.activity.led;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.R;
import com.base.toolslibrary.activity.led.db.DaoManage;
import com.base.toolslibrary.activity.led.dialog.DeleteConfirmDialog;

import java.util.List;

import app.entity.StringItem;
import app.ui.adapter.StringItemAdapter;
import util.TextHistory;

/**
 * 文字历史：点一条设为当前文字并返回，点删除按钮确认后删除
 */
public class TextSelectActivity extends AppCompatActivity {

    private StringItemAdapter adapter;
    private List<StringItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led_select);
        ((android.widget.TextView) findViewById(R.id.title_tv)).setText("历史文字");
        findViewById(R.id.backIv).setOnClickListener(v -> finish());
        // Sets up DaoManage's database helper before the list is loaded; when a helper already
        // exists, the call does nothing.
        DaoManage.getInstance().createDaoMaster(this);

        adapter = new StringItemAdapter(this);
        adapter.setSelectListener((view, position) -> {
            setResult(RESULT_OK);
            finish();
        });
        adapter.setDeleteListener(this::confirmDelete);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        load();
    }

    private void load() {
        items = TextHistory.getAll();
        adapter.setData(items);
    }

    private void confirmDelete(View view, int position) {
        // items is the list last passed to the adapter, so position indexes the tapped row. The
        // item is captured now because load replaces items after a deletion.
        final StringItem item = items.get(position);
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(this);
        dialog.setOnConfirmClickListener(() -> {
            TextHistory.delete(item.getId());
            load();
        });
        dialog.show();
    }
}
