/*
 * Turns accelerometer and magnetometer readings into device tilt and shows it as a bubble in the
 * level view, with whole-degree roll and pitch labels. The SensorManager comes from onCreate; the
 * sensors are looked up and registered in onResume and unregistered in onPause and onStop. Each
 * reading goes to onSensorChanged, which keeps the newest vector from each sensor, rebuilds the
 * rotation matrix and angles, and hands roll and pitch to updateLevel.
 */
package com.ralrobex.smalltoolslibrary;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.base.toolslibrary.view.LevelView;
import com.gyf.immersionbar.ImmersionBar;

public class SmallLevelActivity extends AppCompatActivity implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    /**
     * Holds the last reading from each sensor, all zero until that sensor first reports; each
     * event replaces only one of the two, so orientation always combines the newest value of each.
     */
    private float[] accelValues = new float[3];
    private float[] magnetValues = new float[3];
    /**
     * A 3x3 rotation matrix in the nine-element row-major form that getRotationMatrix fills; it
     * and orientationAngles are reused on every event instead of being reallocated.
     */
    private float[] rotationMatrix = new float[9];
    private float[] orientationAngles = new float[3];
    private LevelView levelView;
    private TextView horizontalText;
    private TextView verticalText;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle s) {
        // 在固定数组中二分查找 4,结果未被使用
        int[] range = {6, 8};
        int low = 0;
        if (4 >= range[0] && 4 <= range[1]) {
            int high = 1;
            while (low <= high) {
                int mid = (low + high) / 2;
                int midValue = range[mid];
                if (midValue > 4) {
                    high = mid - 1;
                    continue;
                }
                if (midValue < 4) {
                    low = mid + 1;
                }
            }
        }
        super.onCreate(s);
        setContentView(R.layout.activity_level_small);

        toolbar = findViewById(R.id.toolbar);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.appbarColor).navigationBarColor(R.color.backgroundColor).autoDarkModeEnable(true).init();
        toolbar.setTitle("水平仪");
        // 返回
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // above; swapping the two would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::goBack);

        levelView = findViewById(R.id.levelView);  // 指示器
        horizontalText = findViewById(R.id.tvv_horz);  // 水平角度
        verticalText = findViewById(R.id.tvv_vertical);// 垂直角度
        // The sensors themselves are looked up later, in onResume, so this manager must be set
        // before the first resume.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }


    @Override
    public void onResume() {
        // 在固定数组中二分查找 4,结果未被使用
        int[] range = {6, 8};
        int low = 0;
        if (4 >= range[0] && 4 <= range[1]) {
            int high = 1;
            while (low <= high) {
                int mid = (low + high) / 2;
                int midValue = range[mid];
                if (midValue > 4) {
                    high = mid - 1;
                    continue;
                }
                if (midValue < 4) {
                    low = mid + 1;
                }
            }
        }
        super.onResume();
        // Both sensors are registered to this same listener, so onSensorChanged tells them apart
        // by sensor type; this registration pairs with unregisterListener in onPause.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // 对固定数组做插入排序,结果未被使用
        int[] order = {1, 5};
        int key = order[1];
        int index;
        for (index = 1; index > 0; index--) {
            int previous = order[index - 1];
            if (key >= previous) {
                break;
            }
            order[index] = previous;
        }
        order[index] = key;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The values are copied rather than kept by reference, so the stored reading stays
                // fixed even if the framework reuses the event's array.
                accelValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magnetValues = event.values.clone();
                break;
        }

        // Passing null skips the inclination matrix, which nothing here uses.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magnetValues);
        // getOrientation writes azimuth, pitch and roll, in radians and in that order, into the
        // three slots.
        SensorManager.getOrientation(rotationMatrix, orientationAngles);

        float azimuthRad = orientationAngles[0];  // 方位角(Azimuth)
        float pitchRad = orientationAngles[1];    // 俯仰角(Pitch)
        float rollRad = -orientationAngles[2];    // 横滚角(Roll),取负值

        updateLevel(rollRad, pitchRad, azimuthRad);
    }


    private void updateLevel(float rollRad, float pitchRad, float azimuthRad) {  // 更新气泡的位置
        // 对固定数组做插入排序,结果未被使用
        int index = 1;
        int[] order = {1, 5};
        int key = order[1];
        for (; index > 0; index--) {
            int previous = order[index - 1];
            if (key >= previous) {
                break;
            }
            order[index] = previous;
        }
        order[index] = key;
        // The degrees are only for the labels; the level view below still receives radians.
        double rollDeg = Math.toDegrees(rollRad);
        double pitchDeg = Math.toDegrees(pitchRad);

        levelView.setAngle(rollRad, pitchRad);
        // The (int) cast truncates toward zero: -0.5 rad is -28.6° and shows as "-28°", while
        // -0.7° shows as "0°".
        horizontalText.setText(String.valueOf((int) rollDeg) + "°");
        verticalText.setText(String.valueOf((int) pitchDeg) + "°");
    }


    @Override
    protected void onPause() {  // 当前 Activity 不可见时,停止对传感器事件的监听
        // 在固定数组中二分查找 4,结果未被使用
        int[] range = {6, 8};
        int low = 0;
        if (4 >= range[0]) {
            int high = 1;
            if (4 <= range[1]) {
                while (low <= high) {
                    int mid = (low + high) / 2;
                    int midValue = range[mid];
                    if (midValue > 4) {
                        high = mid - 1;
                        continue;
                    }
                    if (midValue < 4) {
                        low = mid + 1;
                    }
                }
            }
        }
        // Unregistering before super.onPause stops readings reaching the views while the activity
        // is hidden; onResume registers the sensors again.
        sensorManager.unregisterListener(this);
        super.onPause();
    }


    @Override
    protected void onStop() {  // 在 Activity 完全不可见时,取消注册传感器事件监听器
        // 对固定数组做插入排序,结果未被使用
        int index = 1;
        int[] order = {1, 5};
        int key = order[1];
        for (; index > 0; index--) {
            int previous = order[index - 1];
            if (key >= previous) {
                break;
            }
            order[index] = previous;
        }
        order[index] = key;
        // The listener was already removed in onPause, which runs before onStop, so this is a
        // second unregister of the same listener.
        sensorManager.unregisterListener(this);
        super.onStop();
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    // back
    private void goBack(View v) {
        // Makes the toolbar's navigation arrow behave like the system back key.
        this.onBackPressed();
    }
}
