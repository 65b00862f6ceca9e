/*
 * Shows a full-screen scrolling text banner. Its content, text color, size, speed and background
 * color all come from the launching intent's extras, which are read once in onCreate.
 */
package com.base.toolslibrary.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.base.toolslibrary.R;
import com.base.toolslibrary.view.MarqueeView;

import com.gyf.immersionbar.BarHide;

public class Led1Activity extends AppCompatActivity {

    private MarqueeView marqueeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_activity_led1);

        com.gyf.immersionbar.ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true)
                .init();

        marqueeView = findViewById(R.id.mv);

        String content = getIntent().getStringExtra("nr");
        marqueeView.setContent(content);

        // Both color extras must be strings Color.parseColor accepts, such as "#FF0000" or "red".
        // Any other string throws IllegalArgumentException and stops the screen from opening.
        marqueeView.setTextColor(Color.parseColor(getIntent().getStringExtra("wzys")));

        // Size and speed fall back to 120 and 12 when their extras are absent.
        int textSize = getIntent().getIntExtra("dx", 120);
        marqueeView.setTextSize(textSize);

        int speed = getIntent().getIntExtra("sd", 12);
        marqueeView.setTextSpeed(speed);

        marqueeView.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("bjys")));
    }

}
