/*
 * Shows text supplied by the intent in a static TextView with the system bars hidden. It reads the
 * same extra keys as the scrolling banner, except for speed.
 */
package com.base.toolslibrary.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.base.toolslibrary.R;

import com.gyf.immersionbar.BarHide;

public class Led2Activity extends AppCompatActivity {

    private TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_activity_led2);

        com.gyf.immersionbar.ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        contentView = findViewById(R.id.textView);

        String content = getIntent().getStringExtra("nr");
        contentView.setText(content);

        contentView.setTextColor(Color.parseColor(getIntent().getStringExtra("wzys")));
        // TextView.setTextSize treats the number as scaled pixels, so when the "dx" extra is
        // absent the text is 120sp.
        contentView.setTextSize(getIntent().getIntExtra("dx", 120));
        contentView.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("bjys")));

    }
}
