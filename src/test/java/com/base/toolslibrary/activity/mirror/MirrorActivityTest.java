/*
 * Covers the mirror screen's camera-permission flow. Startup shows a tip and then an explanation
 * dialog 500 ms later. Agreeing to it requests CAMERA. Cancelling it, or refusing the request and
 * then cancelling the follow-up dialog, finishes the activity. A refusal is remembered, so a fresh
 * instance shows a toast and finishes at once. With the permission granted, the test waits on the
 * CameraX provider future and expects the start-failure toast.
 */
package com.base.toolslibrary.activity.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.base.toolslibrary.R;

import java.time.Duration;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MirrorActivityTest {

    /**
     * The explanation dialog appears only after 500 ms of main-looper time, so the clock is
     * advanced before the newest dialog is fetched.
     */
    private static Dialog explainDialogAfterTheTip() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void refusingTheCameraSendsTheUserToSettingsAndBlocksTheNextStart() {
        MirrorActivity mirror = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        Dialog dialog = explainDialogAfterTheTip();
        assertTrue(((TextView) dialog.findViewById(R.id.protocol_content)).getText().toString().startsWith("镜子功能需要相机权限"));
        dialog.findViewById(R.id.protocol_agree).performClick();
        // Agreeing leads straight to a runtime request whose first permission is CAMERA.
        assertEquals("android.permission.CAMERA", shadowOf(mirror).getLastRequestedPermission().requestedPermissions[0]);

        // Result code -1 is PackageManager.PERMISSION_DENIED, delivered by hand for the request
        // code 100.
        mirror.onRequestPermissionsResult(100, new String[]{"android.permission.CAMERA"}, new int[]{-1});
        Dialog denied = ShadowDialog.getLatestDialog();
        assertEquals("去设置", ((TextView) denied.findViewById(R.id.protocol_agree)).getText().toString());
        denied.findViewById(R.id.protocol_cancel).performClick();
        assertTrue(mirror.isFinishing());

        // A second instance in the same application sees the stored refusal and finishes during
        // setup, before any dialog.
        MirrorActivity again = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        assertEquals("用户拒绝权限申请，请到设置里打开相机权限", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void cancellingTheExplanationClosesTheMirror() {
        MirrorActivity mirror = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        explainDialogAfterTheTip().findViewById(R.id.protocol_cancel).performClick();
        assertEquals("没有相机权限授权，无法使用镜子功能！", ShadowToast.getTextOfLatestToast());
        assertTrue(mirror.isFinishing());
    }

    @Test
    public void grantedCameraGoesOnToCameraX() {
        // Granting CAMERA up front means agreeing goes on to start the camera rather than to a
        // refusal.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        MirrorActivity mirror = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        explainDialogAfterTheTip().findViewById(R.id.protocol_agree).performClick();
        // The grant is written to the "mirror_permission_prefs" file under
        // "has_camera_permission"; false is the default when the key is missing.
        assertTrue(mirror.getSharedPreferences("mirror_permission_prefs", 0).getBoolean("has_camera_permission", false));

        // CameraX starts on its own threads; the host has no front camera, so binding fails as the code handles it
        Future<?> provider = ReflectionHelpers.getField(mirror, "cameraProviderFuture");
        try {
            provider.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The camera result is handled on the main thread, so the looper must run before the toast
        // and the finish appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("启动相机失败"));
        assertTrue(mirror.isFinishing());
    }
}
