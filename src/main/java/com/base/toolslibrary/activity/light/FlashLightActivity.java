/*
 * Blinks the camera flashlight on and off through FlashlightUtils, and each on or off phase lasts
 * lightDelay milliseconds. The handler runs the loop, with each message toggling the light and
 * posting the opposite message. The seek bar changes lightDelay and restarts the loop when the
 * user lets go. onStop clears pending messages and switches the light off, and onRestart starts
 * the loop again, so the light stays off while the activity is stopped.
 */
package com.base.toolslibrary.activity.light;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.base.toolslibrary.R;
import com.base.toolslibrary.utils.FlashlightUtils;
import com.jaygoo.widget.RangeSeekBar;

import base.BaseActivity;

/**
 * 闪光灯界面
 */
public class FlashLightActivity extends BaseActivity {

    private LinearLayout closeLayout;
    private RangeSeekBar flashProgress;

    /**
     * Length in milliseconds of each on and off phase. The handler, the seek bar listener and
     * onRestart all share it; it starts at 500 and is then set from the seek bar's left value.
     */
    private int lightDelay;

    /**
     * lightDelay is read each time a message is posted, so a new value takes effect from the next
     * phase onward. Message 1 turns the light on and queues 2, and message 2 turns it off and
     * queues 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    FlashlightUtils.linghtOn();
                    handler.sendEmptyMessageDelayed(2, lightDelay);
                    break;
                case 2:
                    FlashlightUtils.linghtOff();
                    handler.sendEmptyMessageDelayed(1, lightDelay);
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flash_light);

        // Matches the seek bar's starting progress of 500 that initView sets.
        lightDelay = 500;

        initView();

        handler.sendEmptyMessageDelayed(1, 500);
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
        flashProgress = (RangeSeekBar) findViewById(R.id.flash_progress);
        closeLayout.setOnClickListener(this::onCloseClicked);

        flashProgress.setRange(100, 1000, 100);
        flashProgress.setProgress(500);

        flashProgress.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                Log.d("FlashLightActivity", "leftValue = " + leftValue + ", rightValue =  " + rightValue + ", isFromUser = " + isFromUser);
                // This only updates the delay, and the running loop uses it on its next post;
                // dragging to 300 makes the following phase 300 ms long.
                lightDelay = (int) leftValue;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isFromUser) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isFromUser) {
                Log.d("FlashLightActivity", "view.getProgressRadius() = " + view.getProgressRadius());

                // Both message kinds are removed before posting, so the restart leaves one pending
                // message instead of two interleaved loops.
                handler.removeMessages(1);
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(1, lightDelay);
            }
        });

    }

    private void onCloseClicked(View view) {
        finish();
    }


    @Override
    protected void onStop() {
        super.onStop();

        // The loop is cleared first and the light switched off after, so no queued message can
        // turn it back on.
        handler.removeMessages(1);
        handler.removeMessages(2);
        FlashlightUtils.linghtOff();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Resumes with the light-on message, using the delay kept from before the stop.
        handler.sendEmptyMessageDelayed(1, lightDelay);
    }
}
