/*
 * Turns the screen into a lamp whose state the user cycles by tapping the hint text and the lamp
 * image. lampOn records which of the lamp image's two click actions applies next. Because of that,
 * the order of taps decides whether the background turns black or white.
 */
package com.base.toolslibrary.activity.light;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.toolslibrary.R;

import base.BaseActivity;

/**
 * 屏幕灯界面
 */
public class ScreenLightActivity extends BaseActivity {

    private LinearLayout closeLayout;
    private ConstraintLayout screenLayout;

    private TextView lampText;
    private ImageView lampImage;

    /**
     * A tap on the text sets it to true, and the next tap on the image sets it back to false.
     */
    private boolean lampOn = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen_light);

        initView();
    }

    private void initView() {
        screenLayout = (ConstraintLayout) findViewById(R.id.screen_lamp_layout);

        lampText = (TextView) findViewById(R.id.screen_lamp_tv);
        lampImage = (ImageView) findViewById(R.id.screen_lamp_img);


        closeLayout = (LinearLayout) findViewById(R.id.layout_close);

        closeLayout.setOnClickListener(this::onCloseClicked);

        lampText.setOnClickListener(this::onLampTextClicked);
        lampImage.setOnClickListener(this::onLampImageClicked);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onLampTextClicked(View view) {
        lampText.setVisibility(View.GONE);
        lampImage.setVisibility(View.VISIBLE);
        closeLayout.setVisibility(View.VISIBLE);

        lampOn = true;
    }

    /**
     * After a text tap, this tap blackens the background and keeps the image and close button
     * shown. The tap after that hides both, shows the text and paints the background white, and a
     * further tap on the text starts the cycle again.
     */
    private void onLampImageClicked(View view) {
        if (lampOn) {
            lampText.setVisibility(View.GONE);
            lampImage.setVisibility(View.VISIBLE);
            closeLayout.setVisibility(View.VISIBLE);

            screenLayout.setBackgroundColor(getResources().getColor(R.color.color_000000));
            lampOn = false;
        } else {
            lampImage.setVisibility(View.GONE);
            closeLayout.setVisibility(View.GONE);

            lampText.setVisibility(View.VISIBLE);
            // lampOn is already false here, so only a tap on the text sets it true again.
            screenLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }
}
