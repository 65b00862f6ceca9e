/*
 * Shows a ticking clock as hours, minutes and seconds in three views. A Runnable on the Handler
 * created with the activity formats the current time, updates the views and reposts itself every
 * second, from onCreate until onDestroy removes it. Each view plays the slide-down animation only
 * when its own value has changed since the previous tick, as tracked in lastHour, lastMinute and
 * lastSecond.
 */
package com.base.toolslibrary.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.base.toolslibrary.R;
import com.base.toolslibrary.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import base.BaseActivity;

public class CurrentTimeActivity extends BaseActivity {

    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;

    /**
     * These start empty, so the first tick animates all three views.
     */
    private String lastHour = "";
    private String lastMinute = "";
    private String lastSecond = "";

    private Handler handler = new Handler();
    private Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            updateTime();
            // The delay counts from the end of this run, so ticks drift slightly later than whole
            // seconds; when a second is shown twice it is not animated again, because its text
            // equals the last value.
            handler.postDelayed(this, 1000); // 每秒更新一次时间
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenUtils.setupWindow(this);

        setContentView(R.layout.activity_current_time);

        hourView = findViewById(R.id.hourTextView);
        minuteView = findViewById(R.id.minuteTextView);
        secondView = findViewById(R.id.secondTextView);

        startTicking();
    }

    private void startTicking() {
        handler.postDelayed(timeTicker, 0);
    }

    private void stopTicking() {
        handler.removeCallbacks(timeTicker);
    }

    private void updateTime() {
        // Update hour
        Date now = new Date();
        String currentHour = new SimpleDateFormat("HH", Locale.getDefault()).format(now);
        if (!currentHour.equals(lastHour)) {
            Animation slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
            hourView.startAnimation(slideDownAnimation);
        }
        hourView.setText(currentHour + " : "); // 设置小时
        lastHour = currentHour;

        // Update minute
        String currentMinute = new SimpleDateFormat("mm", Locale.getDefault()).format(now);
        if (!currentMinute.equals(lastMinute)) {
            Animation slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
            minuteView.startAnimation(slideDownAnimation);
        }
        minuteView.setText(currentMinute + " : "); // 设置分钟
        lastMinute = currentMinute;

        // Update second
        String currentSecond = new SimpleDateFormat("ss", Locale.getDefault()).format(now);
        if (!currentSecond.equals(lastSecond)) {
            Animation slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
            secondView.startAnimation(slideDownAnimation);
        }
        secondView.setText(currentSecond); // 设置秒
        lastSecond = currentSecond;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending callback ends the loop; without it the Runnable would keep
        // reposting after the activity is gone.
        stopTicking();
    }
}
