/*
 * Drives the drawing screen through Robolectric. One test picks a palette colour, draws two
 * strokes with synthetic touch events and undoes one. It then reads the private stroke list and
 * saves the picture, with RxJava's io scheduler swapped for trampoline so the save runs on the
 * calling thread. The other test checks that the "标题" extra chooses between two template lists of
 * different sizes.
 */
package com.base.toolslibrary.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Drawing3ActivityTest {

    @After
    public void tearDown() {
        // Clears the io scheduler override after each test so trampoline execution does not leak
        // into other tests.
        RxJavaPlugins.reset();
    }

    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        // One gesture shares a single down time: down at the start, a move to the midpoint at +10
        // ms and up at the end at +20 ms.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void drawsTwoStrokesUndoesOneAndSavesThePicture() {
        // the save runs on the io scheduler; run it in place so the test can wait on the main looper
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Drawing3Activity activity = Robolectric.buildActivity(Drawing3Activity.class).setup().get();
        PaintView paint = activity.findViewById(R.id.drawing_view);

        RecyclerView colors = activity.findViewById(R.id.rv_paint_color);
        // Palette position 2 is the colour 0xFFF53131, which the surviving stroke must carry.
        colors.findViewHolderForAdapterPosition(2).itemView.performClick();
        stroke(paint, 10, 10, 100, 100);
        stroke(paint, 20, 200, 150, 220);
        // Undo removes the most recent stroke, so only the first one, from (10,10) to (100,100),
        // is left.
        activity.findViewById(R.id.iv_undo).performClick();

        List<?> strokes = ReflectionHelpers.getField(paint, "strokes");
        assertEquals(1, strokes.size());
        assertEquals(0xFFF53131, (int) ReflectionHelpers.getField(strokes.get(0), "color"));

        activity.findViewById(R.id.iv_save).performClick();
        // The save's result is posted back to the main looper, so it must run before the toast is
        // set.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("已保存到作品库", ShadowToast.getTextOfLatestToast());
        // Exactly one non-empty .png file is expected in the app's external Pictures directory
        // after one save.
        File[] saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }

    @Test
    public void trackingModeShowsTheTracingTemplates() {
        Intent intent = new Intent().putExtra("标题", "跟踪");
        Drawing3Activity activity = Robolectric.buildActivity(Drawing3Activity.class, intent).setup().get();
        // The value "跟踪" gives 37 templates; without the extra the list has 15.
        assertEquals(37, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());

        Drawing3Activity plain = Robolectric.buildActivity(Drawing3Activity.class).setup().get();
        assertEquals(15, ((RecyclerView) plain.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
