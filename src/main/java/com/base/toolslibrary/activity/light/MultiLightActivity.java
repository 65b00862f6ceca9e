/*
 * Shows a full-screen colour light whose background the user picks from seven colour swatches.
 * Each swatch's click handler calls moveIndicator and then paints the layout with that swatch's
 * colour resource. selectedType tracks the swatch currently marked as chosen. moveIndicator gives
 * the old swatch the black oval background and the new one the white oval, so one swatch is
 * highlighted at a time. Red is the swatch that selectedType points to when initView finishes.
 */
package com.base.toolslibrary.activity.light;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.toolslibrary.R;

import base.BaseActivity;

/**
 * 多功能灯界面
 */
public class MultiLightActivity extends BaseActivity {

    private LinearLayout closeLayout;
    private ConstraintLayout multiLayout;

    private ImageView typeRed;
    private ImageView typeYellow;
    private ImageView typeCyan;
    private ImageView typePurple;
    private ImageView typeBlue;
    private ImageView typeOrange;
    private ImageView typeGreen;

    /**
     * Swatch that currently carries the white selected oval; initView sets it to typeRed before
     * any listener is attached, so moveIndicator never reads it as null.
     */
    private ImageView selectedType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_multi_light);

        initView();
    }

    private void initView() {

        int a = 4;
        int c = 0;

        int[] b = {6,8};
        int minIndex = 0;
        int maxIndex = b.length - 1;

        while (minIndex <= maxIndex) {
            int midIndex = (minIndex + maxIndex) / 2;
            if (b[midIndex] > a) {
                maxIndex = midIndex - 1;
            } else if (b[midIndex] < a) {
                minIndex = midIndex + 1;
            } else {
                c = a;
                break;
            }
        }

        closeLayout = (LinearLayout) findViewById(R.id.layout_close);
        multiLayout = (ConstraintLayout) findViewById(R.id.multi_layout);
        typeRed = (ImageView) findViewById(R.id.type_red);
        typeYellow = (ImageView) findViewById(R.id.type_yellow);
        typeCyan = (ImageView) findViewById(R.id.type_cyan);
        typePurple = (ImageView) findViewById(R.id.type_purple);
        typeBlue = (ImageView) findViewById(R.id.type_blue);
        typeOrange = (ImageView) findViewById(R.id.type_orange);
        typeGreen = (ImageView) findViewById(R.id.type_green);

        closeLayout.setOnClickListener(this::onCloseClicked);
        // This must be set before the swatch listeners can fire, because moveIndicator reads
        // selectedType first.
        selectedType = typeRed;

        typeRed.setOnClickListener(this::onRedClicked);
        typeYellow.setOnClickListener(this::onYellowClicked);

        typeCyan.setOnClickListener(this::onCyanClicked);
        typePurple.setOnClickListener(this::onPurpleClicked);
        typeBlue.setOnClickListener(this::onBlueClicked);
        typeOrange.setOnClickListener(this::onOrangeClicked);
        typeGreen.setOnClickListener(this::onGreenClicked);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * Each swatch handler follows the same pattern: it moves the highlight, then sets the layout
     * background to its own colour.
     */
    private void onRedClicked(View view) {
        moveIndicator(typeRed);

        multiLayout.setBackgroundColor(getResources().getColor(R.color.color_ff0000));
    }

    private void onYellowClicked(View view) {
        moveIndicator(typeYellow);

        multiLayout.setBackgroundColor(getResources().getColor(R.color.color_ffff00));
    }

    private void onCyanClicked(View view) {
        moveIndicator(typeCyan);

        multiLayout.setBackgroundColor(getResources().getColor(R.color.color_00ffff));
    }

    private void onPurpleClicked(View view) {
        moveIndicator(typePurple);

        multiLayout.setBackgroundColor(getResources().getColor(R.color.color_8b00ff));
    }

    private void onBlueClicked(View view) {
        moveIndicator(typeBlue);

        multiLayout.setBackgroundColor(getResources().getColor(R.color.color_0000ff));
    }

    private void onOrangeClicked(View view) {
        moveIndicator(typeOrange);

        multiLayout.setBackgroundColor(getResources().getColor(R.color.color_ff7f00));
    }

    private void onGreenClicked(View view) {
        moveIndicator(typeGreen);

        multiLayout.setBackgroundColor(getResources().getColor(R.color.color_00ff00));
    }

    /**
     * Resets the previous swatch before switching the reference. Clicking the swatch that is
     * already selected sets black and then white on the same view, which leaves it highlighted.
     */
    private void moveIndicator(ImageView target) {
        selectedType.setBackgroundResource(R.drawable.bg_oval_black        );
        selectedType = target;
        selectedType.setBackgroundResource(R.drawable.bg_oval_white        );
    }
}
