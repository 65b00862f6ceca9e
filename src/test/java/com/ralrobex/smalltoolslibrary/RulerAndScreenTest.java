/*
 * Checks two small tools by drawing and clicking: the ruler's first two labels must sit one
 * centimetre apart at the screen's real vertical density, and the screen test must step through
 * three background colours before finishing on the fourth click.
 */
package com.ralrobex.smalltoolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class RulerAndScreenTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    public void rulerMarksCentimetresByTheScreensRealDensity() {
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        View view = ruler.findViewById(R.id.rulerView);
        // Drawing into a bitmap of the view's laid-out size lets the shadow canvas record each
        // drawText call in order.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);

        ShadowCanvas shadow = Shadow.extract(canvas);
        assertEquals("0cm", shadow.getDrawnTextEvent(0).text);
        assertEquals("1", shadow.getDrawnTextEvent(1).text);
        float ydpi = ruler.getResources().getDisplayMetrics().ydpi;
        // One centimetre is ydpi / 2.54 pixels; an ydpi of 480, for example, gives about 189 px
        // between the labels.
        assertEquals(ydpi / 2.54f, shadow.getDrawnTextEvent(1).y - shadow.getDrawnTextEvent(0).y, 0.01f);
    }

    @Test
    public void screenTestShowsGreenBlueWhiteThenCloses() {
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        View layout = screen.findViewById(R.id.linear1);
        int[] expected = {0xFF00FF01, 0xFF0000FE, 0xFFFFFFFF};
        for (int color : expected) {
            // Each of the first three clicks sets the next colour and leaves the activity open.
            layout.performClick();
            assertEquals(color, ((ColorDrawable) layout.getBackground()).getColor());
            assertFalse(screen.isFinishing());
        }
        layout.performClick();
        assertTrue(screen.isFinishing());
    }
}
