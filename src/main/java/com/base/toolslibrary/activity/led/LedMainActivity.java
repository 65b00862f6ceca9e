/*
 * Initialises Storage before anything else, then places LedMainFragment in the content view. The
 * savedInstanceState check keeps a recreated activity from adding a second fragment over the one
 * the fragment manager restores.
 */
package com.base.toolslibrary.activity.led;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.led.LedMainFragment;
import util.Storage;

/**
 * LED 字幕设计页的宿主，整页显示 LedMainFragment
 */
public class LedMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Storage.init(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LedMainFragment())
                    .commit();
        }
    }
}
