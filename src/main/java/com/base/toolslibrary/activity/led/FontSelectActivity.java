/*
 * Lists fonts through FontAdapter in a vertical list on the shared selection layout. Tapping any
 * item sets RESULT_OK with no data and finishes, so the result itself does not tell the caller
 * which item was chosen.
 */
package com.base.toolslibrary.activity.led;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.R;

import app.ui.adapter.FontAdapter;

/**
 * 字体选择：每种字体显示当前文字，点一种保存为当前字体并返回
 */
public class FontSelectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout serves the image and text pickers; only the title text differs.
        setContentView(R.layout.activity_led_select);
        ((android.widget.TextView) findViewById(R.id.title_tv)).setText("选择字体");
        findViewById(R.id.backIv).setOnClickListener(v -> finish());

        FontAdapter adapter = new FontAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            setResult(RESULT_OK);
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
