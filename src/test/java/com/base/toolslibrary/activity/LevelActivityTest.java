/*
 * Feeds one accelerometer reading and one magnetic reading into the spirit-level screens, then
 * checks the angles they print and where the bubble is drawn. tilt adds the fake sensors after
 * create but before start and resume, so they already exist when the screen registers its
 * listeners in a later lifecycle step. Both screens get the same readings, so they should print
 * the same angles.
 */
package com.base.toolslibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.base.toolslibrary.R;
import com.ralrobex.smalltoolslibrary.SmallLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    /** Gravity (3, 4, 8) m/s²: pitch asin(-4/√89) = -25.1°, horizontal angle atan2(3, 8) = 20.6°. */
    private static final float[] GRAVITY = {3f, 4f, 8f};
    private static final float[] MAGNETIC = {0f, 20f, -40f};

    private <T extends Activity> T tilt(Class<T> type) {
        // Only create() runs here, leaving room to add the sensors before the remaining lifecycle
        // steps.
        ActivityController<T> controller = Robolectric.buildActivity(type).create();
        SensorManager sm = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sm);
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadow.addSensor(accel);
        shadow.addSensor(magnet);
        // visible() attaches the window, so the views are laid out and have the size the bitmap
        // below needs.
        controller.start().resume().visible();
        // Each array is cloned so a listener that changes the event values cannot alter the shared
        // constants.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, GRAVITY.clone()).build());
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, MAGNETIC.clone()).build());
        return controller.get();
    }

    @Test
    public void twoReadingsSetTheDegreesAndMoveTheBubble() {
        LevelActivity level = tilt(LevelActivity.class);
        // The angles given above are shown with the fraction dropped: 20.6 becomes 20 and -25.1
        // becomes -25.
        assertEquals("20°", ((TextView) level.findViewById(R.id.tvv_horz)).getText().toString());
        assertEquals("-25°", ((TextView) level.findViewById(R.id.tvv_vertical)).getText().toString());

        View view = level.findViewById(R.id.levelView);
        // Drawing into a bitmap-backed canvas lets ShadowCanvas record every circle the view
        // paints.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // The second circle drawn is taken as the bubble; a change in the view's drawing order
        // would break this index.
        ShadowCanvas.CirclePaintHistoryEvent bubble = ((ShadowCanvas) Shadow.extract(canvas)).getDrawnCircle(1);
        // tilted right and towards the user: the bubble leaves the centre to the right and upwards
        assertTrue(bubble.centerX > view.getWidth() / 2f);
        assertTrue(bubble.centerY < view.getHeight() / 2f);
    }

    @Test
    public void smallLevelShowsTheSameAngles() {
        // A screen from another library package must print the same truncated angles for the same
        // readings.
        SmallLevelActivity level = tilt(SmallLevelActivity.class);
        assertEquals("20°", ((TextView) level.findViewById(R.id.tvv_horz)).getText().toString());
        assertEquals("-25°", ((TextView) level.findViewById(R.id.tvv_vertical)).getText().toString());
    }
}
