package com.ralrobex.scanlibrary.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.TorchState;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.scanlibrary.R;
import com.ralrobex.scanlibrary.dialog.CameraPremissDialog;
import com.ralrobex.scanlibrary.dialog.DiscernTipsDialog;
import com.ralrobex.scanlibrary.dialog.LoadingDialog;
import com.tools.box.CameraStandIn;
import com.tools.stub.WebStub;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraStandIn.class)
public class RecognitionCameraTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startWebStub() {
        WebStub.start();
    }

    @After
    public void nothingInView() {
        CameraStandIn.setSeen(null);
    }

    /** A photo of one colour, or of black text on white. */
    private File image(int rgb, String text) throws Exception {
        // Plain colour photos are 64×64, while text photos get 400 pixels of width for a line
        // drawn from x=10 in 36-point bold with its baseline at y=46.
        BufferedImage img = new BufferedImage(text == null ? 64 : 400, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        if (text != null) {
            g.setColor(Color.BLACK);
            g.setFont(new Font("SansSerif", Font.BOLD, 36));
            g.drawString(text, 10, 46);
        }
        // Naming by nanoTime gives each photo its own file, so a test that takes two photos does
        // not overwrite the first.
        File file = new File(app.getCacheDir(), System.nanoTime() + ".png");
        ImageIO.write(img, "png", file);
        return file;
    }

    /**
     * Polls up to 600 times at 50 ms, about 30 seconds, idling the main looper after each sleep so
     * callbacks posted by background work run; if the condition still fails, the final assertion
     * fails the test instead of returning quietly.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the camera as the intent says, agrees to its consent dialog (the permissions are granted) and waits for the camera and the token. */
    private SpyglassToolsActivity open(Intent intent) throws Exception {
        // Granting REQUIRED_PERMISSIONS before setup means the activity finds them already held,
        // so no runtime permission request has to be answered.
        shadowOf(app).grantPermissions(SpyglassToolsActivity.Companion.getREQUIRED_PERMISSIONS());
        SpyglassToolsActivity camera = Robolectric.buildActivity(SpyglassToolsActivity.class, intent).setup().get();
        // The agree button is clicked only when the consent dialog is the latest dialog and still
        // showing, so an activity that shows no consent dialog passes through unchanged.
        if (ShadowDialog.getLatestDialog() instanceof CameraPremissDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.protocol_agree).performClick();
        }
        // Waits until the activity holds both a token and an image capture use case, read by
        // reflection, so the shutter press in photograph has both to use.
        waitFor(() -> ReflectionHelpers.getField(camera, "discernTokenBean") != null && ReflectionHelpers.getField(camera, "imageCapture") != null);
        return camera;
    }

    /** Opens the camera and takes the photo with its shutter (the camera stand-in has the photo in view). */
    private SpyglassToolsActivity photograph(Intent intent, File photo) throws Exception {
        SpyglassToolsActivity camera = open(intent);
        // The photo is put in view after open returns and just before the shutter press, so the
        // capture that click triggers returns this file.
        CameraStandIn.setSeen(photo);
        camera.findViewById(R.id.camera_capture_button).performClick();
        return camera;
    }

    private static DiscernTipsDialog resultDialog() throws InterruptedException {
        // Remembering the dialog shown before waiting makes the wait require a new
        // DiscernTipsDialog; in tests that photograph twice, the previous result dialog would
        // otherwise satisfy it at once.
        Dialog before = ShadowDialog.getLatestDialog();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DiscernTipsDialog && ShadowDialog.getLatestDialog() != before);
        return (DiscernTipsDialog) ShadowDialog.getLatestDialog();
    }

    private static String firstName(DiscernTipsDialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.dialog_discern_list);
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // these calls findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_name)).getText().toString();
    }

    /** The intent that a mode entry (the menu's buttons, the favourites grid, the text tab) starts. */
    private static Intent modeEntry(int mode) {
        // A throwaway caller runs the static starter and its shadow hands back the recorded
        // intent, so the camera opens with exactly the extras a mode entry puts in.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SpyglassToolsActivity.startNewCameraMagnifygActivity(caller, mode);
        return shadowOf(caller).getNextStartedActivity();
    }

    @Test
    public void modesRecognisePlantsAnimalsWineAndPosture() throws Exception {
        Intent plantMode = modeEntry(SpyglassToolsActivity.VIEW_FROM_BOTANY);
        assertEquals(1, plantMode.getIntExtra(SpyglassToolsActivity.VIEWFROMTYPE, 0));
        SpyglassToolsActivity camera = photograph(plantMode, image(0xD01010, null));
        DiscernTipsDialog plants = resultDialog();
        assertEquals("相似物：玫瑰", firstName(plants));
        LoadingDialog loading = ReflectionHelpers.getField(camera, "loadingDialog");
        assertFalse(loading.isShowing());

        // The same red photo gives different first names in plant and wine mode, so the mode
        // carried by the intent, not the picture alone, picks the result.
        photograph(modeEntry(SpyglassToolsActivity.VIEW_FROM_ANIMAL), image(0x20A030, null));
        assertEquals("相似物：青蛙", firstName(resultDialog()));

        SpyglassToolsActivity wine = photograph(modeEntry(SpyglassToolsActivity.VIEW_FROM_RED_WINE), image(0xD01010, null));
        assertEquals("相似物：赤霞珠干红葡萄酒", firstName(resultDialog()));
        assertFalse(((LoadingDialog) ReflectionHelpers.getField(wine, "loadingDialog")).isShowing());

        SpyglassToolsActivity posture = photograph(modeEntry(SpyglassToolsActivity.VIEW_FROM_BODY_SCAN), image(0x3060E0, null));
        // Posture mode shows no result dialog: the activity finishes and starts
        // BodyScanDetailsActivity, which is built from that recorded intent and must begin with
        // the expected labels.
        waitFor(posture::isFinishing);
        Intent details = shadowOf(posture).getNextStartedActivity();
        BodyScanDetailsActivity body = Robolectric.buildActivity(BodyScanDetailsActivity.class, details).setup().get();
        String text = ((TextView) body.findViewById(R.id.body_scan_text)).getText().toString();
        assertTrue(text, text.startsWith("识别标签：自然风景-天空\n识别物体：天空"));
    }

    @Test
    public void textModeReadsTheWordsOfTwoPhotos() throws Exception {
        Intent textMode = modeEntry(SpyglassToolsActivity.VIEW_FROM_WORD);
        // Both photos reuse one entry intent; the second run checks that a new dialog carries the
        // new words, not the first photo's.
        photograph(textMode, image(0xFFFFFF, "HELLO 2024"));
        DiscernTipsDialog first = resultDialog();
        assertEquals("HELLO 2024", ((TextView) first.findViewById(R.id.words_tv)).getText().toString().trim());
        assertEquals(View.VISIBLE, first.findViewById(R.id.copy_tv).getVisibility());
        first.findViewById(R.id.copy_tv).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copy button must put the recognised words on the system clipboard, read back through
        // the application's ClipboardManager.
        assertEquals("HELLO 2024", clipboard.getText().toString().trim());
        first.findViewById(R.id.scan_close).performClick();

        photograph(textMode, image(0xFFFFFF, "OPEN DOOR"));
        DiscernTipsDialog second = resultDialog();
        assertEquals("OPEN DOOR", ((TextView) second.findViewById(R.id.words_tv)).getText().toString().trim());
    }

    @Test
    public void telescopePhotoShowsItsResultAndClosesTheLoadingDialog() throws Exception {
        // An intent with no mode extra is the telescope case; its grey photo must still lead to a
        // list result and a hidden loading dialog.
        SpyglassToolsActivity telescope = photograph(new Intent(app, SpyglassToolsActivity.class), image(0x808080, null));
        LoadingDialog loading = ReflectionHelpers.getField(telescope, "loadingDialog");
        DiscernTipsDialog result = resultDialog();
        assertEquals("相似物：大熊猫", firstName(result));
        assertFalse(loading.isShowing());
    }

    @Test
    public void anUnreadablePhotoGetsAnEmptyResultAndTheLoadingDialogCloses() throws Exception {
        // The file has a .png name but holds plain text bytes, so decoding it as an image fails.
        File notAnImage = new File(app.getCacheDir(), "note.png");
        java.nio.file.Files.write(notAnImage.toPath(), "not a picture".getBytes());
        SpyglassToolsActivity camera = open(new Intent(app, SpyglassToolsActivity.class)
                .putExtra(SpyglassToolsActivity.VIEWFROMTYPE, SpyglassToolsActivity.VIEW_FROM_BOTANY));
        // Calling the upload step directly with the path skips the shutter; even so it must end in
        // a result dialog with an empty list and a hidden loading dialog.
        ReflectionHelpers.callInstanceMethod(camera, "toUploadPrc$toolbox",
                ReflectionHelpers.ClassParameter.from(String.class, notAnImage.getPath()));
        DiscernTipsDialog result = resultDialog();
        assertEquals(0, ((RecyclerView) result.findViewById(R.id.dialog_discern_list)).getAdapter().getItemCount());
        assertFalse(((LoadingDialog) ReflectionHelpers.getField(camera, "loadingDialog")).isShowing());
    }

    @Test
    public void magnifierOpensAndItsZoomBrightnessAndTorchControlsRun() throws Exception {
        CameraStandIn.addCameras(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        XinFangDaCameraActivity.Companion.startNewCameraMagnToFangda(caller, true);
        XinFangDaCameraActivity magnifier = Robolectric.buildActivity(XinFangDaCameraActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.protocol_agree).performClick();
        waitFor(() -> ReflectionHelpers.getField(magnifier, "mCameraInfo") != null);
        CameraInfo camera = ReflectionHelpers.getField(magnifier, "mCameraInfo");
        assertEquals(View.VISIBLE, magnifier.findViewById(R.id.fangda_layout).getVisibility());
        magnifier.findViewById(R.id.fangdaTv).performClick();
        // Zoom state changes asynchronously, so the test polls for the linear zoom to pass 0.04
        // instead of reading it right after the click.
        waitFor(() -> camera.getZoomState().getValue().getLinearZoom() > 0.04f);
        magnifier.findViewById(R.id.tiaoliangTv).performClick();
        assertEquals(132 / 255.0f, magnifier.getWindow().getAttributes().screenBrightness, 0.001f);
        assertTrue(magnifier.findViewById(R.id.shanguangdeng_ll).isShown());
        magnifier.findViewById(R.id.shanguangdeng_ll).performClick();
        // The torch row must be shown before it is clicked; the test then polls until the camera
        // reports TorchState.ON.
        waitFor(() -> camera.getTorchState().getValue() == TorchState.ON);
    }
}
