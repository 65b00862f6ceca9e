/*
 * Shows a live compass heading: a listener on the orientation sensor passes each reading's azimuth
 * straight to the compass view. The listener is registered in onCreate and removed only in
 * onDestroy, so readings keep arriving while the activity is paused.
 */
package com.base.toolslibrary.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.base.toolslibrary.R;
import com.base.toolslibrary.view.ChaosCompassView;

import base.BaseActivity;

public class CompassActivity extends BaseActivity {

    private SensorManager sensorManager;
    private SensorEventListener sensorListener;
    private float azimuth; // 方位角（度）

    private ChaosCompassView compassView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        compassView = findViewById(R.id.ccv);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // For the orientation sensor, values[0] is the azimuth in degrees from magnetic
                // north, 0 to 359.
                azimuth = event.values[0];
                compassView.setVal(azimuth);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };

        // SENSOR_DELAY_GAME asks for a faster rate than the default UI delay, which gives smoother
        // needle motion.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sensorManager.unregisterListener(sensorListener);
    }

}
