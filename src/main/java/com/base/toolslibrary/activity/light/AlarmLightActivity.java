/*
 * Flashes an alarm screen by alternating the background and the lamp image between blue and red
 * every 200 ms. The handler drives the loop: each message paints one colour and posts the message
 * for the other colour, so after onCreate posts the first message the two cases keep rescheduling
 * each other. onDestroy removes both pending message kinds to end the loop. initView must run
 * before the first message is handled, because the handler writes to the views it looks up.
 */
package com.base.toolslibrary.activity.light;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.toolslibrary.R;

import base.BaseActivity;

/**
 * 警报灯界面
 */
public class AlarmLightActivity extends BaseActivity {

    private LinearLayout closeLayout;
    private ConstraintLayout alarmLayout;
    private ImageView alarmImage;

    /**
     * Message 1 shows blue and queues 2, and message 2 shows red and queues 1, so one message is
     * pending at a time: red at 200 ms, blue at 400 ms, red at 600 ms, and so on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    alarmLayout.setBackgroundColor(getResources().getColor(R.color.blue));
                    alarmImage.setImageResource(R.mipmap.img_multifunction_police_lights_blue);
                    handler.sendEmptyMessageDelayed(2, 200);
                    break;
                case 2:
                    alarmLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    alarmImage.setImageResource(R.mipmap.img_multifunction_police_lights_red);
                    handler.sendEmptyMessageDelayed(1, 200);
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alarm_light);

        initView();

        // Starts the cycle with red; initView has already filled the view fields the handler
        // touches.
        handler.sendEmptyMessageDelayed(2, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // stop the blinking loop so it does not outlive the activity
        handler.removeMessages(1);
        handler.removeMessages(2);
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

        // These IDs are looked up in activity_alarm_light, which setContentView installed before
        // this method runs.
        alarmLayout = (ConstraintLayout) findViewById(R.id.layout_alarm);
        alarmImage = (ImageView) findViewById(R.id.img_alarm);
        closeLayout = (LinearLayout) findViewById(R.id.layout_close);

        closeLayout.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        finish();
    }
}
