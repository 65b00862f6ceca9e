/*
 * Drives each light screen through Robolectric with a paused main looper, so every timed colour or
 * torch change is reached by moving the looper clock forward. The strobe test registers one
 * flash-capable camera and reads its torch state back through the shadow camera manager. It first
 * checks the start-up rhythm, then a faster rhythm set by a slider drag. It then checks that the
 * loop comes back after a stop and restart cycle. The other tests only click swatches or views and
 * compare the layout's background colour.
 */
package com.base.toolslibrary.activity.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.base.toolslibrary.R;
import com.jaygoo.widget.RangeSeekBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
public class LightsTest {

    /**
     * Casts straight to ColorDrawable, so it only works for layouts whose background was set as a
     * plain colour; any other drawable throws ClassCastException.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due in that span,
     * so no real time passes.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void strobeTogglesTheTorchAtTheChosenDelay() {
        // Registers one camera, id "0", whose characteristics report a flash unit, so its torch
        // mode can be read back with getTorchMode("0").
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(back)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        ShadowCameraManager torch = shadowOf(cameras);
        torch.addCamera("0", back);

        ActivityController<FlashLightActivity> screen = Robolectric.buildActivity(FlashLightActivity.class).setup();
        FlashLightActivity strobe = screen.get();
        // With no slider change the rhythm is 500 ms per phase: the torch is on after 500 ms and
        // off again after 1000 ms.
        idle(500);
        assertTrue(torch.getTorchMode("0"));
        idle(500);
        assertFalse(torch.getTorchMode("0"));

        // drag the slider to its left end: 100 ms, the loop restarts from the on phase
        RangeSeekBar bar = strobe.findViewById(R.id.flash_progress);
        long t = SystemClock.uptimeMillis();
        // Pressing at the slider's middle and releasing at x = 0 drags the thumb to its left end.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 0, 5, 0));
        // At 100 ms per phase the torch is on at 100 ms, off at 200 ms and on again at 300 ms.
        idle(100);
        assertTrue(torch.getTorchMode("0"));
        idle(100);
        assertFalse(torch.getTorchMode("0"));
        idle(100);
        assertTrue(torch.getTorchMode("0"));

        // leaving stops the loop; coming back starts it again
        screen.pause().stop();
        // After the restart the first on phase again comes 100 ms later, so the slider's delay
        // outlives the stop.
        screen.restart().start().resume();
        idle(100);
        assertTrue(torch.getTorchMode("0"));
        idle(100);
        assertFalse(torch.getTorchMode("0"));

        strobe.findViewById(R.id.layout_close).performClick();
        assertTrue(strobe.isFinishing());
    }

    @Test
    public void alarmLightSwapsRedAndBlueEvery200ms() {
        // Each 200 ms step flips the colour: red at 200 ms, blue at 400 ms, red again at 600 ms.
        AlarmLightActivity alarm = Robolectric.buildActivity(AlarmLightActivity.class).setup().get();
        View layout = alarm.findViewById(R.id.layout_alarm);
        int red = alarm.getColor(R.color.red);
        int blue = alarm.getColor(R.color.blue);
        idle(200);
        assertEquals(red, background(layout));
        idle(200);
        assertEquals(blue, background(layout));
        idle(200);
        assertEquals(red, background(layout));
    }

    @Test
    public void colourLightPaintsTheChosenSwatch() {
        MultiLightActivity light = Robolectric.buildActivity(MultiLightActivity.class).setup().get();
        View layout = light.findViewById(R.id.multi_layout);
        light.findViewById(R.id.type_purple).performClick();
        // The purple swatch is the literal #8B00FF, not a framework constant; green is
        // Color.GREEN.
        assertEquals(Color.parseColor("#8B00FF"), background(layout));
        light.findViewById(R.id.type_green).performClick();
        assertEquals(Color.GREEN, background(layout));
    }

    @Test
    public void screenLightTurnsWhiteThenBlack() {
        ScreenLightActivity light = Robolectric.buildActivity(ScreenLightActivity.class).setup().get();
        View layout = light.findViewById(R.id.screen_lamp_layout);
        // The first image tap gives white. After a tap on the text view, a second image tap gives
        // black.
        light.findViewById(R.id.screen_lamp_img).performClick();
        assertEquals(Color.WHITE, background(layout));
        light.findViewById(R.id.screen_lamp_tv).performClick();
        light.findViewById(R.id.screen_lamp_img).performClick();
        assertEquals(Color.BLACK, background(layout));
    }
}
