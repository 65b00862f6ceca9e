/*
 * Robolectric tests cover the single-picture effect screens. The file also holds the helpers that
 * PicToolsAppTest imports. idle runs the main looper's queued work, image writes a generated PNG
 * to the cache directory, and pick feeds a file to an activity through its picker. Each test
 * builds an activity, picks a picture, adjusts a seekbar or text, taps the action button and then
 * polls for the saved picture with newest or waitForImage. It compares pixels with values worked
 * out from the input. Output lives either in a folder under external storage or in Documents under
 * the app name, the path that documents builds.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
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

@RunWith(RobolectricTestRunner.class)
public class PictureToolsTest {

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs every message already posted to the simulated main looper, such as dialog shows and
     * results handed back to it. The helpers call it after each click or result.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the pick button, agrees to the storage notice the first time, answers the picker. */
    static void pick(Activity activity, int buttonId, File file) {
        activity.findViewById(buttonId).performClick();
        idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        // Checking for the agree button stops a latest dialog of another kind from being clicked
        // as if it were the notice.
        if (notice != null && notice.isShowing() && notice.findViewById(R.id.protocol_agree) != null) {
            notice.findViewById(R.id.protocol_agree).performClick();
            idle();
        }
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull("no picker started", request);
        // The file is returned as a file URI in the result's data, the single-item form of a
        // picker answer.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /**
     * Builds a w x h ARGB picture whose pixel at (x, y) is argb(x, y) and writes it as PNG into
     * the app cache under name, replacing any file of that name. Callers pass lambdas for fills,
     * ramps or noise.
     */
    static File image(String name, int w, int h, IntBinaryOperator argb) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                image.setRGB(x, y, argb.applyAsInt(x, y));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Up to 200 rounds. The file must exist, be non-empty and decode; a null from ImageIO.read on
     * a partly written file simply retries.
     */
    private static BufferedImage waitForImage(File file) throws Exception {
        for (int i = 0; i < 200; i++) {
            idle();
            if (file.exists() && file.length() > 0) {
                Thread.sleep(100);
                BufferedImage image = ImageIO.read(file);
                if (image != null) {
                    return image;
                }
            }
            Thread.sleep(50);
        }
        fail("no output " + file);
        return null;
    }

    /**
     * Returns whichever file listFiles reports first once the folder is non-empty. listFiles gives
     * no order, so callers rely on the folder holding one save, and the blur test empties its
     * folder between cases.
     */
    private static File newest(File dir) throws Exception {
        for (int i = 0; i < 200; i++) {
            idle();
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                return files[0];
            }
            Thread.sleep(50);
        }
        fail("nothing saved in " + dir);
        return null;
    }

    /**
     * Resolves Documents/<app name>/<tool>, reading the app name from the string resources so the
     * path follows the resource value.
     */
    private static File documents(String tool) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/" + tool);
    }

    @Test
    public void greyscaleUsesTheLuminanceWeights() throws Exception {
        PictureGreyActivity activity = Robolectric.buildActivity(PictureGreyActivity.class).setup().get();
        activity.findViewById(R.id.button2).performClick();   // nothing to save yet
        // The left half is 200, 100, 50 and the right half is pure blue, so (1, 1) and (6, 6) each
        // test one weighting.
        pick(activity, R.id.button1, image("grey.png", 8, 8, (x, y) -> x < 4 ? 0xffc86432 : 0xff0000ff));
        activity.findViewById(R.id.button2).performClick();
        // The folder is polled until a file appears, and that file is then polled until it
        // decodes.
        File saved = newest(new File(Environment.getExternalStorageDirectory(), "jicheng/图片转黑白"));
        BufferedImage out = waitForImage(saved);
        // 0.3 * 200 + 0.59 * 100 + 0.11 * 50 = 124.5 and 0.11 * 255 = 28.05, truncated.
        assertEquals(0xff7c7c7c, out.getRGB(1, 1));
        assertEquals(0xff1c1c1c, out.getRGB(6, 6));
    }

    @Test
    public void pixelateAveragesEachBlockForTwoSizes() throws Exception {
        int[][] cases = {{10, 27}, {20, 57}};   // block size, red of the first block: 6 * mean(x)
        for (int[] c : cases) {
            PicturePixelActivity activity = Robolectric.buildActivity(PicturePixelActivity.class).setup().get();
            // Red grows by 6 per column, up to 234 at x = 39, and blue is fixed at 0x40. Each
            // block's red therefore depends only on its columns.
            File source = image("ramp" + c[0] + ".png", 40, 20, (x, y) -> 0xff000000 | (x * 6) << 16 | 0x40);
            pick(activity, R.id.button1, source);
            ((SeekBar) activity.findViewById(R.id.seekbar1)).setProgress(c[0]);
            activity.findViewById(R.id.button2).performClick();
            BufferedImage out = waitForImage(new File(documents("图片像素化"), source.getName()));
            assertEquals(40, out.getWidth());
            // Every third pixel of the first block's columns over all 20 rows. For size 10 there
            // are two block rows, but both cover columns 0..9, so both share the same mean red.
            for (int y = 0; y < 20; y += 3) {
                for (int x = 0; x < c[0]; x += 3) {
                    assertEquals(0xff000040 | c[1] << 16, out.getRGB(x, y));
                }
            }
            // The opener hands the saved picture on to a viewer once the worker's message is handled.
            for (int i = 0; i < 100 && !Intent.ACTION_VIEW.equals(shadowOf(activity).peekNextStartedActivity().getAction()); i++) {
                Thread.sleep(20);
                idle();
            }
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The viewer intent must carry the generic image type.
            assertEquals("image/*", view.getType());
        }
    }

    @Test
    public void frostedGlassBlursTheEdgeMoreForALargerRadius() throws Exception {
        int[] blackAt10 = new int[2];
        int[] radii = {2, 8};
        for (int i = 0; i < 2; i++) {
            ToolsPictureBlurActivity activity = Robolectric.buildActivity(ToolsPictureBlurActivity.class).setup().get();
            ((SeekBar) activity.findViewById(R.id.seekbar1)).setProgress(radii[i]);
            // A hard vertical edge between black columns 0..39 and white columns 40..79 makes the
            // blur's spread measurable along row 5.
            pick(activity, R.id.button1, image("edge.png", 80, 10, (x, y) -> x < 40 ? 0xff000000 : 0xffffffff));
            activity.findViewById(R.id.button2).performClick();
            File dir = new File(Environment.getExternalStorageDirectory(), "噬/毛玻璃图片");
            BufferedImage out = waitForImage(newest(dir));
            // (39, 5) is the last black column. Any blur must pull it strictly between 40 and 215,
            // and the message reports the value on failure.
            int atEdge = out.getRGB(39, 5) & 0xff;
            assertTrue("edge stays sharp: " + atEdge, atEdge > 40 && atEdge < 215);
            assertEquals(0, out.getRGB(0, 5) & 0xff);
            assertEquals(255, out.getRGB(79, 5) & 0xff);
            // x = 30 is 10 pixels from the edge. Radius 2 must leave it black and radius 8 must
            // lift it, as the final two assertions require.
            blackAt10[i] = out.getRGB(30, 5) & 0xff;
            // Emptying the folder leaves newest only the next case's save.
            for (File f : dir.listFiles()) {
                f.delete();
            }
        }
        assertEquals(0, blackAt10[0]);
        assertTrue(blackAt10[1] > 0);
    }

    @Test
    public void textArtIsDrawnOnTheChosenBackground() throws Exception {
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        File source = image("text.png", 30, 30, (x, y) -> 0xffff0000);
        pick(activity, R.id.button1, source);
        activity.findViewById(R.id.button2).performClick();   // no text yet
        // The missing text is reported as the input layout's error, compared with the resource
        // string.
        assertEquals(activity.getString(R.string.请输入文字内容),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.textInputLayout)).getError()));

        // First on the default black background.
        ((EditText) activity.findViewById(R.id.textInputEditText)).setText("字");
        activity.findViewById(R.id.button2).performClick();
        // The output keeps the source's file name inside the tool's Documents folder.
        File output = new File(documents("图片文字化"), source.getName());
        assertEquals(0xff000000, waitForImage(output).getRGB(0, 0));
        // Deleting the first result makes the next wait see the new render rather than the old
        // black one.
        assertTrue(output.delete());

        // Then on a chosen colour.
        activity.findViewById(R.id.button3).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The swatches are the first child of the dialog's custom view container.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        View green = swatches.getChildAt(4);   // 12 hues: the fifth is 120°, green
        green.performClick();
        // The choice is applied with the positive button, and idle lets the dialog's handling
        // finish.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        ((SeekBar) activity.findViewById(R.id.seekbar1)).setProgress(10);
        activity.findViewById(R.id.button2).performClick();
        BufferedImage out = waitForImage(output);
        // The rendered picture keeps the 30-pixel source width.
        assertEquals(30, out.getWidth());
        assertEquals(0xff00ff00, out.getRGB(0, 0));
    }
}
