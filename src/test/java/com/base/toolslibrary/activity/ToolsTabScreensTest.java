/*
 * Covers three screens. The first is an exchange-rate form that converts yuan into four fixed-rate
 * currencies as you type. The second is a variant that converts into one currency picked from a
 * popup menu. The third is a compass whose dial turns against the sensor heading. The results are
 * read right after setText with no looper idle, so the conversions run synchronously in the text
 * watchers.
 */
package com.base.toolslibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.base.toolslibrary.R;
import com.base.toolslibrary.view.ChaosCompassView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabScreensTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void exchangeRateConvertsOneHundredYuan() {
        HuiLvConversionActivity rate = Robolectric.buildActivity(HuiLvConversionActivity.class).setup().get();
        ((EditText) rate.findViewById(R.id.input_amount)).setText("100");
        assertEquals("15.00", text(rate, R.id.usd_amount));   // 100 × 0.15
        assertEquals("17480.00", text(rate, R.id.krw_amount)); // 100 × 174.80
        // Each value is the amount times a fixed rate, shown with two decimals: here 100 × 16.50
        // and 100 × 0.11.
        assertEquals("1650.00", text(rate, R.id.jpy_amount));
        assertEquals("11.00", text(rate, R.id.gbp_amount));
        // a lone "." does not parse: the last results stay
        ((EditText) rate.findViewById(R.id.input_amount)).setText(".");
        assertEquals("15.00", text(rate, R.id.usd_amount));
        ((EditText) rate.findViewById(R.id.input_amount)).setText("");
        // An empty field clears the results, unlike the unparsable dot, which keeps them.
        assertEquals("", text(rate, R.id.usd_amount));
    }

    @Test
    public void exchangeRatePopupPicksTheTargetCurrency() {
        HuiLvConversionXinActivity rate = Robolectric.buildActivity(HuiLvConversionXinActivity.class).setup().get();
        ((EditText) rate.findViewById(R.id.renminbiEt)).setText("100");
        assertEquals("15.00", text(rate, R.id.et_amount));
        // The selector opens a PopupMenu; ShadowPopupMenu keeps the latest one so its menu can be
        // driven directly.
        rate.findViewById(R.id.layout_currency_selector).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // performIdentifierAction runs the item's click handling as a tap would; a flags value of
        // 0 asks for no special behaviour.
        popup.getMenu().performIdentifierAction(2, 0); // 日元(JPY)
        assertEquals("JPY", text(rate, R.id.tv_currency_code));
        assertEquals("1650.00", text(rate, R.id.et_amount));
    }

    @Test
    public void compassDialTurnsToTheSensorHeading() {
        // The sensor is added to the application's manager before the activity is built, so it is
        // present when the compass looks for it.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadow.addSensor(orientation);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();

        // Orientation values are azimuth, pitch and roll in degrees, and an azimuth of 90 means
        // facing east.
        SensorEvent event = SensorEventBuilder.newBuilder(orientation, new float[]{90f, 0f, 0f}).setTimestamp(1).build();
        shadow.sendSensorEventToListeners(event);
        shadowOf(Looper.getMainLooper()).idle();

        ChaosCompassView dial = compass.findViewById(R.id.ccv);
        // The dial turns by minus the azimuth, so a heading of 90 gives a rotation of -90.
        assertEquals(-90f, dial.getRotation(), 0.01f);
    }
}
