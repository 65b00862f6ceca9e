/*
 * Checks that the two simple LED banner screens apply the same intent extras: text, text colour,
 * size and background colour. Led1 also applies scroll speed. Led1 shows them on a scrolling
 * marquee view, Led2 on a plain TextView that has no speed.
 */
package com.base.toolslibrary.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.base.toolslibrary.R;
import com.base.toolslibrary.view.MarqueeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LedSimpleTest {

    /**
     * The colours travel as hex strings that the screens parse; #FF0000 and #0000FF parse to
     * Color.RED and Color.BLUE.
     */
    private static Intent extras(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("nr", "欢迎光临").putExtra("wzys", "#FF0000").putExtra("dx", 80)
                .putExtra("sd", 6).putExtra("bjys", "#0000FF");
    }

    @Test
    public void scrollingBannerShowsItsExtras() {
        Led1Activity led = Robolectric.buildActivity(Led1Activity.class, extras(Led1Activity.class)).setup().get();
        MarqueeView mv = led.findViewById(R.id.mv);
        assertEquals("欢迎光临", mv.getText().toString());
        assertEquals(Color.RED, mv.getCurrentTextColor());
        assertEquals(80f, mv.getTextSize(), 0.01f);
        // Speed has no getter, so it is read from the view's private field by reflection; renaming
        // that field breaks this test.
        assertEquals(6, (int) ReflectionHelpers.getField(mv, "textSpeed"));
        // The cast expects a plain ColorDrawable and fails if the screen sets any other kind of
        // background.
        assertEquals(Color.BLUE, ((ColorDrawable) mv.getBackground()).getColor());
    }

    @Test
    public void staticBannerShowsItsExtras() {
        Led2Activity led = Robolectric.buildActivity(Led2Activity.class, extras(Led2Activity.class)).setup().get();
        TextView text = led.findViewById(R.id.textView);
        assertEquals("欢迎光临", text.getText().toString());
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertEquals(80f, text.getTextSize(), 0.01f);
        assertEquals(Color.BLUE, ((ColorDrawable) text.getBackground()).getColor());
    }
}
