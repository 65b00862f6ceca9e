/*
 * Follows the document-scanning path. CameraWenDangActivity shows a dialog until the camera flag
 * in SharePreferenceUtils is set and the permission is granted; after that its capture button
 * saves a photo and starts DisplayPicActivity with the photo path. DisplayPicActivity crops
 * through UCropActivity and adds a text watermark typed into a dialog. On next, it saves the
 * picture and starts FileSaveEndActivity, which can copy the picture to a shared folder and
 * returns to the files tab of the main screen. Test photos are 300x100 PNGs written with ImageIO,
 * and the tests run with the two shadows listed in @Config.
 */
package com.ralterix.bc.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.ralrobex.scanlibrary.utils.SharePreferenceUtils;
import com.tools.box.CameraStandIn;
import com.tools.box.R;
import com.yalantis.ucrop.UCropActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowFileImageDecoder.class, CameraStandIn.class})
public class DocumentCameraTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A 300x100 photo in three bands: red, green, blue. */
    private File photo() throws Exception {
        BufferedImage img = new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 100; y++) {
                // Columns 0 to 99 are red, 100 to 199 green and 200 to 299 blue, so the centred
                // 100x100 square is wholly green.
                img.setRGB(x, y, x < 100 ? 0xFF0000 : x < 200 ? 0x00FF00 : 0x0000FF);
            }
        }
        // The file is named by the current time in the external files directory of the app, the
        // same folder and digits-only .png name that the capture test expects of a taken photo.
        File file = new File(app.getExternalFilesDir(null), System.currentTimeMillis() + ".png");
        ImageIO.write(img, "png", file);
        return file;
    }

    // Depth-first search of the view tree, root first, that returns the first view of the given
    // type, or null if there is none.
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cameraScreenOpensAndAsksForTheCamera() {
        SharePreferenceUtils.setContext(app); // kept statically: another test may have left the camera allowed
        // Setting the flag to false makes the screen show its permission dialog even if an earlier
        // test left the flag true.
        SharePreferenceUtils.getPreference().edit().putBoolean("ISHASCAMERAPERMISS", false).commit();
        CameraWenDangActivity camera = Robolectric.buildActivity(CameraWenDangActivity.class).setup().get();
        assertFalse(camera.isFinishing());
        assertNotNull(camera.findViewById(R.id.camera_capture_button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void onceAllowedTheCaptureButtonTakesAPhotoAndShowsIt() throws Exception {
        SharePreferenceUtils.setContext(app);
        // With the flag true and CAMERA granted, no dialog is expected. The generated photo is
        // handed to CameraStandIn before the screen starts.
        SharePreferenceUtils.getPreference().edit().putBoolean("ISHASCAMERAPERMISS", true).commit();
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        CameraStandIn.setSeen(photo());
        CameraWenDangActivity camera = Robolectric.buildActivity(CameraWenDangActivity.class).setup().get();
        assertEquals(null, ShadowDialog.getLatestDialog());
        Intent display = null;
        // the camera provider comes up in real time: capture until the photo is taken
        for (int i = 0; i < 50 && display == null; i++) {
            // Up to 50 tries, 100 ms apart, about five seconds in all. Each try idles the main
            // looper around a click until a DisplayPicActivity start is seen, because clicks
            // before the camera is ready start nothing.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            camera.findViewById(R.id.camera_capture_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            display = shadowOf(camera).getNextStartedActivity();
        }
        assertEquals(DisplayPicActivity.class.getName(), display.getComponent().getClassName());
        // The photo_path extra names a numeric .png in the external files directory, holding the
        // full 300-pixel-wide picture.
        File taken = new File(display.getStringExtra("photo_path"));
        assertEquals(app.getExternalFilesDir(null), taken.getParentFile());
        assertTrue(taken.getName().matches("\\d+\\.png"));
        assertEquals(300, ImageIO.read(taken).getWidth());
    }

    @Test
    public void cropWatermarkAndSaveAPhoto() throws Exception {
        // while no picture is shown, 下一步 does nothing
        DisplayPicActivity empty = Robolectric.buildActivity(DisplayPicActivity.class,
                new Intent(app, DisplayPicActivity.class).putExtra("photo_path", new File(app.getCacheDir(), "none.png").getPath())).setup().get();
        empty.findViewById(R.id.nextIv).performClick();
        assertNull(shadowOf(empty).getNextStartedActivity());

        File photo = photo();
        DisplayPicActivity display = Robolectric.buildActivity(DisplayPicActivity.class,
                new Intent(app, DisplayPicActivity.class).putExtra("photo_path", photo.getPath())).setup().get();

        display.findViewById(R.id.caijianTv).performClick();
        // Crop uses a start for result. The UCrop intent is replayed into a real UCropActivity,
        // the first Button found in its decor tree is pressed, and the result intent is delivered
        // back to the display screen by hand.
        Intent crop = shadowOf(display).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        find(cropper.getWindow().getDecorView(), Button.class).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(display).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        ImageView photoView = display.findViewById(R.id.tupian_iv);
        Bitmap cropped = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        // Cropping the 300-wide photo gives a 100-pixel-wide bitmap, and the file saved later is
        // the 100x100 centred square.
        assertEquals(100, cropped.getWidth());
        display.findViewById(R.id.shuiyinTv).performClick();
        // The watermark dialog is the latest one shown. Typing text into it and confirming applies
        // the mark.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etInput)).setText("内部资料");
        input.findViewById(R.id.btnConfirm).performClick();

        // the mark is drawn on a copy that replaces the shown image (the host records drawn text
        // but does not rasterise it)
        assertNotSame(cropped, ((BitmapDrawable) photoView.getDrawable()).getBitmap());
        display.findViewById(R.id.nextIv).performClick();
        Intent end = shadowOf(display).getNextStartedActivity();
        assertEquals(FileSaveEndActivity.class.getName(), end.getComponent().getClassName());
        File saved = new File(end.getStringExtra("savePath"));
        // Saving writes into MyImages under the external Pictures directory of the app and passes
        // that path as savePath.
        assertEquals(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyImages"), saved.getParentFile());
        BufferedImage out = ImageIO.read(saved);
        // the centred square of the 300x100 photo is its green band
        assertEquals(100, out.getWidth());
        assertEquals(100, out.getHeight());
        // The pixel at 50,50 is unpacked from 0xRRGGBB. Green above 200 with red and blue below 60
        // shows the crop kept the middle band, and the thresholds allow slack instead of requiring
        // exactly 0x00FF00.
        int centre = out.getRGB(50, 50);
        assertTrue(((centre >> 8) & 0xFF) > 200 && ((centre >> 16) & 0xFF) < 60 && (centre & 0xFF) < 60);

        // the saved page shows the name, saves a copy to the album and returns to the files tab
        FileSaveEndActivity done = Robolectric.buildActivity(FileSaveEndActivity.class, end).setup().get();
        // The name field begins with 文档扫描, the same text used below as the name of the folder for
        // the copy under jicheng.
        assertTrue(((EditText) done.findViewById(R.id.edit)).getText().toString().startsWith("文档扫描"));
        done.findViewById(R.id.savedLocalTv).performClick();
        File copyDir = new File(Environment.getExternalStorageDirectory(), "jicheng/文档扫描");
        // The copy appears asynchronously, so the test polls up to 50 times, 100 ms apart, for the
        // folder to gain a file. It then idles and expects exactly one file.
        for (int i = 0; i < 50 && (copyDir.list() == null || copyDir.list().length == 0); i++) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, copyDir.list().length);
        done.findViewById(R.id.finishTv).performClick();
        // Finishing starts ScanMenuActivity with TAB_INDEX 1, which opens on ImageGalleryFragment,
        // and closes this screen.
        Intent menu = shadowOf(done).getNextStartedActivity();
        assertEquals("com.ralterix.bc.accounts.ui.ScanMenuActivity", menu.getComponent().getClassName());
        assertEquals(1, menu.getIntExtra("TAB_INDEX", 0));
        assertTrue(done.isFinishing());
    }
}
