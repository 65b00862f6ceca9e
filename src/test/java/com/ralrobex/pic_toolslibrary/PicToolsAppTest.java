/*
 * Robolectric tests drive the app's main screens end to end. Each test builds an activity, clicks
 * its views or calls its handlers, and answers any started picker or scanner with a result intent.
 * It then checks the started intents, dialogs, text views, clipboard or the pictures saved under
 * external storage. Input pictures come from PictureToolsTest's image helper, and pick taps a
 * button, accepts the storage notice if one shows and returns a file as the picker's answer. Saved
 * output is polled, idling the main looper and sleeping between checks, so a save that completes
 * after the click is still found.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.ralrobex.pic_toolslibrary.PictureToolsTest.idle;
import static com.ralrobex.pic_toolslibrary.PictureToolsTest.image;
import static com.ralrobex.pic_toolslibrary.PictureToolsTest.pick;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.function.IntBinaryOperator;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric simulates activities, dialogs, the main looper and external storage in the JVM,
 * while java.awt and ImageIO make and read the test pictures on the desktop side.
 */
@RunWith(RobolectricTestRunner.class)
public class PicToolsAppTest {

    /**
     * Runs before every test so that any permission check in the activities sees both storage
     * permissions as granted when pick and save paths run.
     */
    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Waits for the only file in dir, reads it and deletes it, so the next save is found again. */
    private static BufferedImage takeSaved(String dir) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        // At most 200 rounds of an idle plus a 50 ms sleep, so the wait gives up after roughly ten
        // seconds of real time.
        for (int i = 0; i < 200; i++) {
            idle();
            File[] files = folder.listFiles();
            // Requires exactly one non-empty file. A second file, or a file still at zero bytes,
            // keeps the loop waiting.
            if (files != null && files.length == 1 && files[0].length() > 0) {
                // The extra 100 ms lets the writer finish after the first bytes appear, before
                // ImageIO decodes the file.
                Thread.sleep(100);
                BufferedImage image = ImageIO.read(files[0]);
                // The assertion fails the test if the file cannot be removed, since a leftover
                // file would break the one-file check in the next case.
                assertTrue(files[0].delete());
                return image;
            }
            Thread.sleep(50);
        }
        fail("nothing saved in " + dir);
        // Never reached, because fail throws. The return only meets Java's rule that a non-void
        // method must return on every path.
        return null;
    }

    /**
     * Consumes the next queued started intent and fails if there is none, so consecutive calls
     * after consecutive clicks pair each click with its own intent.
     */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * The first launch must show the agreement, and agreeing must lead to the home screen. A
     * second launch must show no dialog fragment tagged dialog and still reach the home screen, so
     * the agreement choice has to outlive the first activity instance.
     */
    @Test
    public void welcomeShowsTheAgreementOnlyOnce() {
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.agreen).performClick();
        // idleFor advances the main looper's clock by 3000 ms and runs delayed posts that fall due
        // in that span. The test expects the start of the home screen to fall within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(PicToolsMainActivity.class.getName(), next(first).getComponent().getClassName());

        WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(((FragmentActivity) second).getSupportFragmentManager().findFragmentByTag("dialog"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(PicToolsMainActivity.class.getName(), next(second).getComponent().getClassName());
    }

    @Test
    public void homeOpensItsToolsAndShowsAScanResult() {
        PicToolsMainActivity home = Robolectric.buildActivity(PicToolsMainActivity.class).setup().get();
        home.findViewById(R.id.home_item__layout_1).performClick();
        // The first item is expected to open the system display settings by action name rather
        // than an in-app screen, so only the action is compared.
        assertEquals("android.settings.DISPLAY_SETTINGS", next(home).getAction());
        home.findViewById(R.id.home_item__layout_2).performClick();
        assertEquals(ToolsWaterMarkActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.home_item__layout_3).performClick();
        assertEquals(PICColorActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.home_item__layout_4).performClick();
        assertEquals(PCCompressActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.home_setting).performClick();
        assertEquals(PicToolsSettingActivity.class.getName(), next(home).getComponent().getClassName());

        home.findViewById(R.id.scan_top_layout).performClick();
        // The scanner is started for a result, so it is taken from the for-result queue, which
        // next() does not read.
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CaptureScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner answers as zxing's capture screen does.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://example.org/qr").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        // The answered result is expected to appear as an AlertDialog whose message text is
        // exactly the scanned content.
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("https://example.org/qr", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void settingsOpenThePolicyPagesAboutAndFeedback() {
        Robolectric.buildActivity(PicToolsMainActivity.class).setup();   // the home opens the preferences
        PicToolsSettingActivity settings = Robolectric.buildActivity(PicToolsSettingActivity.class).setup().get();
        settings.findViewById(R.id.userTv).performClick();
        Intent policy = next(settings);
        // The intent produced by the click is passed to the policy page, so the extras it carries
        // decide which asset the WebView loads.
        PolicyToolsActivity page = Robolectric.buildActivity(PolicyToolsActivity.class, policy).setup().get();
        assertEquals("file:///android_asset/user_agreement.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        settings.findViewById(R.id.provcyTv).performClick();
        page = Robolectric.buildActivity(PolicyToolsActivity.class, next(settings)).setup().get();
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        Switch push = settings.findViewById(R.id.push_switch);
        // The switch starts unchecked. Checking it and then reading it from a freshly built
        // settings screen shows the state is stored and read back, not kept in the first activity.
        assertFalse(push.isChecked());
        push.setChecked(true);
        PicToolsSettingActivity again = Robolectric.buildActivity(PicToolsSettingActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.push_switch)).isChecked());

        settings.findViewById(R.id.aboutTv).performClick();
        AboutToolActivity about = Robolectric.buildActivity(AboutToolActivity.class, next(settings)).setup().get();
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.versionTv)).getText().toString());
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.title_tv)).getText().toString());

        settings.findViewById(R.id.feedBack_tv).performClick();
        PicFeedBackActivity feedback = Robolectric.buildActivity(PicFeedBackActivity.class, next(settings)).setup().get();
        // Committing the feedback is expected to hide the first layout and show the second one.
        feedback.findViewById(R.id.commit_feed).performClick();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.feed_back_layout_2).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.feed_back_layout_1).getVisibility());
    }

    @Test
    public void colourPickerReadsThePixelUnderTheCrossAndCopiesIt() throws Exception {
        PICColorActivity activity = Robolectric.buildActivity(PICColorActivity.class).setup().get();
        // choose and copy are public handlers and are called directly with a null view instead of
        // through a click.
        activity.choose(null);
        idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        // The notice is accepted only when it is showing and has the agree button, so the test
        // also proceeds when no notice appears.
        if (notice != null && notice.isShowing() && notice.findViewById(R.id.protocol_agree) != null) {
            notice.findViewById(R.id.protocol_agree).performClick();
            idle();
        }
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A single-colour 400 x 400 picture makes the reading independent of exactly where the
        // cross lands.
        File solid = image("solid.png", 400, 400, (x, y) -> 0xff336699);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(solid)));
        idle();
        long t = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        idle();   // the cross shows on the first touch and is laid out at the centre
        // A small move after the first touch is expected to refresh both readouts. 0x33 is 51, so
        // the red line reads R=51, and the hex line keeps the alpha byte: #FF336699.
        activity.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 102, 103, 0));
        assertEquals("#FF336699", ((TextView) activity.findViewById(R.id.mTVr)).getText().toString());
        assertEquals("R=51", ((TextView) activity.findViewById(R.id.mTVc)).getText().toString());
        activity.copy(null);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read back as the first item of the primary clip.
        assertEquals("#FF336699", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // a light grey (200, 200, 200) gets dark text
        activity.choose(null);
        idle();
        request = shadowOf(activity).getNextStartedActivityForResult();
        File grey = image("grey.png", 400, 400, (x, y) -> 0xffc8c8c8);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(grey)));
        idle();
        // Only a move event is sent for the second picture, and the readout is expected to reflect
        // the new picture's colour.
        activity.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 104, 104, 0));
        assertEquals("#FFC8C8C8", ((TextView) activity.findViewById(R.id.mTVr)).getText().toString());
        // 0xff000000 is opaque black, the text colour expected for a light background such as 200,
        // 200, 200.
        assertEquals(0xff000000, ((TextView) activity.findViewById(R.id.mTVc)).getCurrentTextColor());
    }

    @Test
    public void compressGivesSmallerFilesForLowerQuality() throws Exception {
        PCCompressActivity activity = Robolectric.buildActivity(PCCompressActivity.class).setup().get();
        // A fixed seed makes the noise, and so the sizes, repeat on every run. Random noise
        // compresses poorly, so quality changes show clearly in the byte count.
        Random random = new Random(3);
        File source = image("noise.png", 160, 160, (x, y) -> 0xff000000 | random.nextInt(0xffffff));
        pick(activity, R.id.button1, source);
        long[] sizes = new long[2];
        int[] qualities = {80, 20};
        // Quality 80 and then 20. Each round sets the seekbar, compresses with button2, saves with
        // fab, then reads and deletes the single saved file.
        for (int i = 0; i < 2; i++) {
            ((SeekBar) activity.findViewById(R.id.seekbar1)).setProgress(qualities[i]);
            activity.findViewById(R.id.button2).performClick();
            activity.findViewById(R.id.fab).performClick();
            // Read right after the click without polling, so the save is expected to be complete
            // by the time the click returns.
            File[] saved = new File(Environment.getExternalStorageDirectory(), "jicheng/图片压缩").listFiles();
            assertEquals(1, saved.length);
            sizes[i] = saved[0].length();
            assertNotNull(ImageIO.read(saved[0]));
            assertTrue(saved[0].delete());
        }
        // Quality 80 must already be smaller than the PNG source, and quality 20 must be smaller
        // again than quality 80.
        assertTrue(sizes[0] < source.length());
        assertTrue(sizes[1] < sizes[0]);
    }

    @Test
    public void watermarkDarkensABoxSizedByTheTextSize() throws Exception {
        int[] sizes = {20, 40};
        for (int size : sizes) {
            // A fresh activity for each size, so no picture or setting carries over from the
            // previous case.
            ToolsWaterMarkActivity activity = Robolectric.buildActivity(ToolsWaterMarkActivity.class).setup().get();
            pick(activity, R.id.button1, image("white.png", 200, 100, (x, y) -> 0xffffffff));
            ((EditText) activity.findViewById(R.id.textInputEditText)).setText("水印");
            ((SeekBar) activity.findViewById(R.id.seekbar1)).setProgress(size);
            activity.findViewById(R.id.button2).performClick();
            BufferedImage out = takeSaved("jicheng/图片水印");
            // The probe sits 3 pixels inside the half-size offset from the bottom-right corner.
            // For size 20 it is (187, 87), and for size 40 it is (177, 77). Both must be the grey
            // 0xff999999.
            assertEquals(0xff999999, out.getRGB(200 - size / 2 - 3, 100 - size / 2 - 3));
            // The top-left corner is far from the box and must stay white.
            assertEquals(0xffffffff, out.getRGB(2, 2));
            // (175, 35) is covered only by the box for size 40, so it must be grey there and white
            // for size 20.
            assertEquals(size == 40 ? 0xff999999 : 0xffffffff, out.getRGB(175, 35));
        }
    }

    @Test
    public void lowPolyFillsTrianglesWithSourceColours() throws Exception {
        int[] cells = {10, 30};
        int[] distinct = new int[2];
        for (int i = 0; i < 2; i++) {
            PictureLowPolyActivity activity = Robolectric.buildActivity(PictureLowPolyActivity.class).setup().get();
            // Red is 4 x and green is 4 y, with blue 0. Every source colour therefore has blue 0
            // and a red that is a multiple of 4, up to 236 at x = 59. The two checks below rely on
            // this.
            pick(activity, R.id.button1, image("ramp.png", 60, 60, (x, y) -> 0xff000000 | (x * 4) << 16 | (y * 4) << 8));
            ((SeekBar) activity.findViewById(R.id.seekbar1)).setProgress(cells[i]);
            activity.findViewById(R.id.button2).performClick();
            activity.findViewById(R.id.button3).performClick();
            BufferedImage out = takeSaved("jicheng/特效图");
            Set<Integer> colours = new HashSet<>();
            for (int y = 0; y < 60; y++) {
                for (int x = 0; x < 60; x++) {
                    int c = out.getRGB(x, y);
                    colours.add(c);
                    assertEquals(0, c & 0xff);   // every colour is one of the source's
                    assertEquals(0, ((c >> 16) & 0xff) % 4);
                }
            }
            distinct[i] = colours.size();
        }
        // A 60 x 60 picture with cells of 10 gives a 6 x 6 grid. Two triangles per cell makes at
        // most 72 colours. Cells of 30 give 2 x 2 x 2 = 8. More than 20 for the finer grid shows
        // the fill follows the ramp rather than one colour.
        assertTrue(distinct[0] <= 72 && distinct[0] > 20);
        assertTrue(distinct[1] <= 8);
    }

    @Test
    public void hiddenPictureShowsOnBlackAndTheSurfaceOnWhite() throws Exception {
        PictureHideActivity activity = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        // Surface grey 200 on 20 x 20, hidden grey 100 on 10 x 10. The pixel (5, 5) lies inside
        // both.
        pick(activity, R.id.button1, image("surface.png", 20, 20, (x, y) -> 0xffc8c8c8));
        pick(activity, R.id.button2, image("hidden.png", 10, 10, (x, y) -> 0xff646464));
        activity.findViewById(R.id.button3).performClick();
        BufferedImage out = takeSaved("jicheng/隐藏图");
        int p = out.getRGB(5, 5);
        // Alpha is the top byte scaled to 0..1, and grey is taken from the blue byte. The two
        // assertions composite this pixel over white and over black, each within 2.
        float alpha = (p >>> 24) / 255f, grey = (p & 0xff);
        // Over white: 127.5 + 200 / 2 = 227.5; over black: 100 / 2 = 50.
        assertEquals(227.5f, grey * alpha + 255 * (1 - alpha), 2f);
        assertEquals(50f, grey * alpha, 2f);
    }
}
