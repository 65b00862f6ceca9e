/*
 * Shows a spirit level. On every sensor event, accelerometer and magnetic-field readings are
 * combined into a rotation matrix and then a device orientation, whose roll and pitch drive
 * LevelView and two degree labels. Both sensors are registered in onResume and unregistered in
 * onPause and again in onStop, so readings arrive only while the screen is in the foreground. The
 * latest reading of each sensor is kept in a field, so each event recomputes orientation from the
 * newest pair of readings.
 */
package com.base.toolslibrary.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.base.toolslibrary.R;
import com.base.toolslibrary.view.LevelView;
import com.gyf.immersionbar.ImmersionBar;

//水平仪工具类
public class LevelActivity extends  AppCompatActivity implements SensorEventListener{

    /**
     * Latest copy of each sensor's values; both arrays hold zeros until the first event of that
     * type arrives.
     */
    private float[] accelerometerValues = new float[3];

    private float[] magneticValues = new float[3];

    /**
     * 3×3 rotation matrix filled by getRotationMatrix. values then receives azimuth, pitch and
     * roll in radians from getOrientation.
     */
    private float[] rotate = new float[9];

    private float[] values = new float[3];

    private SensorManager mSensorManager;

    private Sensor mAccelerometer;

    private Sensor mMagneticField;

    private LevelView level;

    private TextView hText,vText;

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_activity_level);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.appbarColor).navigationBarColor(R.color.backgroundColor).autoDarkModeEnable(true).init();
        toolbar.setTitle(getString(R.string.水平仪));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v->navigateBack(v));
        level = findViewById(R.id.levelView);
        hText =  findViewById(R.id.tvv_horz);
        vText =  findViewById(R.id.tvv_vertical);

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onPause() {
        mSensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sensors are looked up on each resume, and registration pairs with unregisterListener
        // in onPause.
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mMagneticField = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        mSensorManager.registerListener(this, mMagneticField, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onStop() {
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    private void navigateBack(View v){
        onBackPressed();
    }

    /**
     * Receives the negated roll, the pitch and the azimuth, all in radians; only the first two are
     * used. The int cast truncates toward zero, so 0.1 rad ≈ 5.73° shows as 5°.
     */
    private void updateLevelAngles(float optionAngle, float optionAngle1, float optionAngle2) {
        level.setAngle(optionAngle, optionAngle1);
        hText.setText((int) Math.toDegrees(optionAngle) + "°");
        vText.setText((int) Math.toDegrees(optionAngle1) + "°");
    }

    /**
     * 当传感器精度改变时回调该方法
     * 这里不做处理
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 当传感器监测到的数值发生变化时，系统调用此方法
     * 此方法是由sensor主动来调用的
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:                         //判断当前是加速度传感器
                // clone keeps a private copy that does not depend on the event object.
                accelerometerValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:                        //判断当前是磁场传感器
                magneticValues = event.values.clone();
                break;
        }

        //不需要倾斜矩阵，第二个参数传空
        SensorManager.getRotationMatrix(rotate, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotate, values);


        // values[2] is roll and values[1] is pitch; roll is negated before being passed as the
        // horizontal angle.
        updateLevelAngles(-values[2], values[1], values[0]);
    }
}
