/*
 * Exercises the LED banner designer. Typing text and picking a font, colour, shape and speed, then
 * pressing play, opens a full-screen player that carries those choices as intent extras. The tests
 * also cover the text history kept in a database, shapes that stay locked, and choosing a picture
 * as the background through the image chooser and its result. A fresh designer is opened for every
 * test and the database singleton is cleared, so no history leaks between tests. The helpers type
 * and confirm text, fetch laid-out recycler rows, and press play while checking which screen it
 * starts.
 */
package com.base.toolslibrary.activity.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.R;
import com.base.toolslibrary.activity.led.db.DaoManage;
import com.base.toolslibrary.activity.led.view.MarqueeViewLed;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import bean.ColorBean;
import bean.ShapeBean;
import util.LedSettings;

@RunWith(RobolectricTestRunner.class)
public class LedBannerTest {

    /**
     * The designer activity the helpers act on; it is rebuilt before each test.
     */
    private LedMainActivity host;

    @Before
    public void openDesigner() {
        // the history database is a process-wide singleton; each test has a fresh app and files
        ReflectionHelpers.setStaticField(DaoManage.class, "instance", null);
        host = Robolectric.buildActivity(LedMainActivity.class).setup().get();
        // Idling lets the adapters bind their rows before the tests look them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String text) {
        ((EditText) host.findViewById(R.id.input_tv)).setText(text);
        // Confirming also stores the text in the history; the history test below expects two
        // stored entries after two calls.
        host.findViewById(R.id.btn_ok).performClick();
    }

    private View item(int recyclerId, int position) {
        RecyclerView list = host.findViewById(recyclerId);
        // Scrolling first makes sure the row is laid out, because findViewHolderForAdapterPosition
        // returns null for rows that are not.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent play() {
        host.findViewById(R.id.play_btn).performClick();
        // Play uses a plain start rather than a start for result, so the intent is read from that
        // queue.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void typedTextPlaysFullScreenWithTheChosenFontColourAndSpeed() {
        type("开业大吉");
        // the first tap on a font opens the font list, later taps apply the font
        item(R.id.font_recyclerView, 1).performClick();
        assertEquals(FontSelectActivity.class.getName(),
                shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
        item(R.id.font_recyclerView, 1).performClick();
        item(R.id.text_color_recyclerView, 3).performClick();
        ((SeekBar) host.findViewById(R.id.speed_seekbar)).setProgress(4);

        Intent intent = play();
        // Font row 1 is sent as font 2, so this extra differs from the row position.
        assertEquals(2, intent.getIntExtra("currentFont", 0));
        // The colour bean keeps the index of the row that was tapped, 3.
        assertEquals(3, ((ColorBean) intent.getSerializableExtra("currentTextColorBean")).getIndex());

        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MarqueeViewLed marquee = player.findViewById(R.id.marquee_view_main);
        assertEquals("开业大吉", marquee.getText().toString());
        assertNotNull(marquee.getTypeface());
        assertTrue(marquee.getWidth() > 0);
        // Speed scales with the view's width: progress 4 gives width / 250 × 4, so a
        // 1000-pixel-wide view gets 16.
        assertEquals(marquee.getWidth() / 250f * 4, (float) ReflectionHelpers.getField(marquee, "mSpeed"), 0.001f);
        // The gradient's colours are read by reflection from private fields; colour row 3 must
        // give 0xFFFFE000 as the first stop.
        long[] colors = ReflectionHelpers.getField(ReflectionHelpers.getField(marquee, "mGradient"), "mColorLongs");
        assertEquals(0xFFFFE000, Color.toArgb(colors[0]));
    }

    @Test
    public void lockedShapesArePreviewedButPlayedAsShapeZero() {
        // shape 3 needs a rewarded ad: the dialog shows, but no ad plays and nothing unlocks
        item(R.id.shape_recyclerView, 3).findViewById(R.id.button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_btn).performClick();
        // Confirm is tapped and then cancel. The cover and the lock stay visible afterwards, so
        // neither tap unlocks the shape.
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertEquals(View.VISIBLE, host.findViewById(R.id.cover_view).getVisibility());
        assertEquals(View.VISIBLE, item(R.id.shape_recyclerView, 3).findViewById(R.id.locked).getVisibility());
        // The locked shape was previewed, but the play intent falls back to shape 0.
        assertEquals(0, ((ShapeBean) play().getSerializableExtra("currentShapeBean")).getId());

        // shape 5 is for members only; the app has no members
        item(R.id.shape_recyclerView, 5).findViewById(R.id.button).performClick();
        // The member-only shape also plays as shape 0.
        assertEquals(0, ((ShapeBean) play().getSerializableExtra("currentShapeBean")).getId());

        // an unlocked shape plays as chosen
        item(R.id.shape_recyclerView, 1).findViewById(R.id.button).performClick();
        assertEquals(1, ((ShapeBean) play().getSerializableExtra("currentShapeBean")).getId());
    }

    @Test
    public void playedTextsAreKeptAndCanBePickedOrDeleted() {
        type("开业大吉");
        type("欢迎光临本店");
        host.findViewById(R.id.btn_text_history).performClick();
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(TextSelectActivity.class.getName(), intent.getComponent().getClassName());

        TextSelectActivity history = Robolectric.buildActivity(TextSelectActivity.class, intent).setup().get();
        RecyclerView list = history.findViewById(R.id.rv);
        // Both confirmed texts were stored, and the newest is listed first.
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("欢迎光临本店", ((TextView) newest.findViewById(R.id.text)).getText().toString());

        newest.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // Deleting asks for confirmation, and idling lets the removal update the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());

        // Tapping a row saves its text to LedSettings, sets RESULT_OK and finishes the history
        // screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("开业大吉", LedSettings.getText(history));
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        assertTrue(history.isFinishing());
    }

    @Test
    public void aPickedPictureBecomesTheBackground() throws Exception {
        // This button opens the image chooser for a result.
        host.findViewById(R.id.img_more).performClick();
        Intent select = shadowOf(host).getNextStartedActivityForResult().intent;
        ImgSelectActivity images = Robolectric.buildActivity(ImgSelectActivity.class, select).setup().get();
        // the first entry is "自定义": it opens the system picker
        ((RecyclerView) images.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pick = shadowOf(images).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A real 8×8 PNG is written to the cache so the picker result points at a file that can be
        // decoded.
        java.io.File png = new java.io.File(images.getCacheDir(), "bg.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Passing in the picker's result makes the chooser finish with its own result intent. That
        // intent is then handed back to the designer as a returned result.
        shadowOf(images).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        assertTrue(images.isFinishing());
        Intent picked = shadowOf(images).getResultIntent();

        shadowOf(host).receiveResult(select, Activity.RESULT_OK, picked);
        // The picked picture is stored as background type 3 and shown as a bitmap.
        assertEquals(3, LedSettings.getBackgroundType(host));
        android.widget.ImageView background = host.findViewById(R.id.image_background);
        assertTrue(background.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }
}
