/*
 * Shows the front camera as a full-screen mirror, but only after the user has granted camera
 * access. onCreate chooses one of three paths from two stored flags and the live permission state:
 * finish at once, start the camera, or show a banner followed by an explanation dialog. Agreeing
 * in that dialog leads to checkAndRequestCamera. The system's answer comes back through
 * onRequestPermissionsResult, which updates the flags and then starts the camera, finishes, or
 * offers the app settings page. startCamera stores the provider future, and onDestroy reads that
 * same future back to unbind the camera.
 */
package com.base.toolslibrary.activity.mirror;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.binding.MirrorBinding;

import com.base.toolslibrary.R;
import com.base.toolslibrary.utils.PremissDialogUtils;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.tapadoo.alerter.Alerter;

public final class MirrorActivity extends AppCompatActivity {
    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Only ever written true in this class, so once set, onCreate skips every explanation and
     * starts the camera directly while the permission is still granted.
     */
    private static final String PREF_HAS_CAMERA_PERMISSION = "has_camera_permission";
    /**
     * Set true on any denial and reset to false on a grant. While it is true and the permission is
     * missing, onCreate shows a toast and finishes without asking again.
     */
    private static final String PREF_HAS_REFUSE_PERMISSION = "has_refuse_permission";

    /**
     * Holds no members beyond its constructors.
     */
    public static final MirrorActivity.Companion Companion = new MirrorActivity.Companion((DefaultConstructorMarker) null);
    /**
     * Contains a single entry, so onRequestPermissionsResult only needs to read grantResults[0].
     */
    private String[] permissions = {"android.permission.CAMERA"};
    /**
     * Defers opening the preferences file until getPrefs is first called. A field initializer runs
     * before the activity has a base context, and getSharedPreferences needs one.
     */
    private final Lazy prefsLazy = LazyKt.lazy(new Function0<SharedPreferences>() {
        @Override
        public final SharedPreferences invoke() {
            return MirrorActivity.this.getSharedPreferences("mirror_permission_prefs", 0);
        }
    });
    /**
     * Stays null until startCamera runs. onDestroy relies on that null to skip unbinding when the
     * camera was never started.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Assigned in onCreate. getBinding throws if it is read before then.
     */
    private MirrorBinding binding;

    private final void setHasGetPermission(boolean hasPermission) {
        getPrefs().edit().putBoolean(PREF_HAS_CAMERA_PERMISSION, hasPermission).apply();
    }

    private final boolean getHasGetPermission() {
        return getPrefs().getBoolean(PREF_HAS_CAMERA_PERMISSION, false);
    }

    private final void setHasRefusePermission(boolean hasRefused) {
        getPrefs().edit().putBoolean(PREF_HAS_REFUSE_PERMISSION, hasRefused).apply();
    }

    private final boolean getHasRefusePermission() {
        return getPrefs().getBoolean(PREF_HAS_REFUSE_PERMISSION, false);
    }

    private final SharedPreferences getPrefs() {
        return ((SharedPreferences) this.prefsLazy.getValue());
    }

    /**
     * If the permission is granted (checkSelfPermission returns 0), it records that and starts the
     * camera. If the system says a rationale should be shown, it shows one first. Otherwise it
     * goes straight to the system request, whose answer arrives in onRequestPermissionsResult.
     */
    private final void checkAndRequestCamera() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            setHasGetPermission(true);
            startCamera();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            this.showRationaleDialog();
        } else {
            ActivityCompat.requestPermissions(this, this.permissions, PERMISSION_REQUEST_CODE);
        }

    }

    /**
     * Every call replaces the stored future. The listener runs on the main thread once the
     * provider is ready, so binding never happens on a background thread.
     */
    private final void startCamera() {
        this.cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        ListenableFuture<ProcessCameraProvider> future = this.cameraProviderFuture;

        if (future != null) {
            future.addListener(() -> startCamera$lambda$0(this), ContextCompat.getMainExecutor(this));
        }

    }

    /**
     * Runs only after the future has completed, so get() returns without waiting. Any exception
     * get() throws is rethrown unchecked.
     */
    private static final void startCamera$lambda$0(MirrorActivity this$0) {

        ProcessCameraProvider cameraProvider = null;
        ListenableFuture<ProcessCameraProvider> future = this$0.cameraProviderFuture;
        if (future != null) {
            try {
                cameraProvider = future.get();
            } catch (ExecutionException | InterruptedException e) {
                throw sneakyThrow(e);
            }
        }
        // Reached only when cameraProviderFuture is null, in which case nothing is bound.
        if (cameraProvider == null) return;

        CameraSelector cameraSelector = (new CameraSelector.Builder()).requireLensFacing(0).build();

        Preview preview = (new Preview.Builder()).setTargetAspectRatio(1).build();
        preview.setSurfaceProvider(this$0.getBinding().previewView.getSurfaceProvider());


        try {

            // Clears earlier bindings first, so calling startCamera again rebinds one preview
            // instead of failing on a use case that is already bound.
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(this$0, cameraSelector, preview);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this$0, "启动相机失败: " + e.getMessage(), 0).show();
            this$0.finish();
        }
    }

    /**
     * Changes the window flags and system UI visibility so the content draws under the status bar,
     * then sets the bar color to 0, which is fully transparent.
     */
    private final void immersionStatusBar() {
        Window window = this.getWindow();
        window.clearFlags(67108864);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(1280);
        window.addFlags(-2147483648);
        window.setStatusBarColor(0);

    }

    private static final void onCreate$lambda$2$lambda$1(MirrorActivity this$0, View it) {
        this$0.finish();
    }

    /**
     * The banner stays up for up to 60 seconds. The dialog is posted 500 ms later on the root
     * view, and both onAgree and onCancel of that dialog dismiss the banner.
     */
    private final void showPrivacyHint() {
        Alerter.Companion.create(this).setTitle("隐私权限提示").setText("为了能够使用镜子功能，我们需要获取相机权限，请允许相机权限").setBackgroundColorInt(-65536).setDuration(60000L).show();

        getBinding().getRoot().postDelayed(() -> {
            showPreRequestDelayed(this);
        }, 500L);
    }

    /**
     * The activity may have finished, for example through the back button, during the 500 ms
     * delay. Showing a dialog at that point would attach it to a dead window, so this returns
     * early.
     */
    private static final void showPreRequestDelayed(MirrorActivity this$0) {
        if (this$0.isFinishing() || this$0.isDestroyed()) return;
        this$0.showPreRequestDialog();
    }

    /**
     * Agreeing runs checkAndRequestCamera, which may still show the rationale dialog. Cancelling
     * closes the activity.
     */
    private void showPreRequestDialog() {
        PremissDialogUtils premissDialogUtils = new PremissDialogUtils(this, R.style.dialog);
        TextView textView = (TextView) premissDialogUtils.findViewById(R.id.protocol_content);
        if (textView != null) {
            textView.setText("镜子功能需要相机权限来显示前置摄像头的画面，请允许相机权限以使用此功能。");
        }
        premissDialogUtils.show();
        premissDialogUtils.setOnDialogClickListener(new PremissDialogUtils.OnDialogClickListener() {
            @Override
            public void onAgree() {
                Alerter.Companion.hide();
                MirrorActivity.this.checkAndRequestCamera();
            }

            @Override
            public void onCancel() {
                Alerter.Companion.hide();
                Toast.makeText(MirrorActivity.this, "没有相机权限授权，无法使用镜子功能！", 0).show();
                MirrorActivity.this.finish();
            }
        });
    }

    /**
     * Agreeing goes directly to the system request, because the rationale has now been shown.
     * Cancelling closes the activity.
     */
    private void showRationaleDialog() {
        PremissDialogUtils premissDialogUtils = new PremissDialogUtils(this, R.style.dialog);
        TextView textView = (TextView) premissDialogUtils.findViewById(R.id.protocol_content);
        if (textView != null) {
            textView.setText("镜子功能需要相机权限来显示前置摄像头的画面，请允许相机权限以使用此功能。");
        }
        premissDialogUtils.setOnDialogClickListener(new PremissDialogUtils.OnDialogClickListener() {
            @Override
            public void onAgree() {
                ActivityCompat.requestPermissions(MirrorActivity.this, MirrorActivity.this.permissions, MirrorActivity.PERMISSION_REQUEST_CODE);
            }

            @Override
            public void onCancel() {
                Toast.makeText(MirrorActivity.this, "没有相机权限授权，无法使用镜子功能！", 0).show();
                MirrorActivity.this.finish();
            }
        });
        premissDialogUtils.show();

    }

    /**
     * The buttons are relabelled to "go to settings" and "exit". Both buttons finish the activity,
     * so a permission granted in settings only takes effect when the mirror is opened again.
     */
    private void showPermanentlyDeniedDialog() {

        PremissDialogUtils premissDialogUtils = new PremissDialogUtils(this, R.style.dialog);
        TextView textView = (TextView) premissDialogUtils.findViewById(R.id.protocol_content);
        if (textView != null) {
            textView.setText("相机权限已被永久拒绝，无法使用镜子功能。请在设置中授予相机权限后重新打开应用。");
        }
        TextView protocol_agree = (TextView) premissDialogUtils.findViewById(R.id.protocol_agree);
        if (protocol_agree != null) {
            protocol_agree.setText("去设置");
        }
        TextView protocol_cancel = (TextView) premissDialogUtils.findViewById(R.id.protocol_cancel);
        if (protocol_cancel != null) {
            protocol_cancel.setText("退出");
        }
        premissDialogUtils.setOnDialogClickListener(new PremissDialogUtils.OnDialogClickListener() {
            @Override
            public void onAgree() {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package scheme with this app's package name opens this app's own details
                // page rather than a generic settings list.
                intent.setData(Uri.fromParts("package", MirrorActivity.this.getPackageName(), null));
                MirrorActivity.this.startActivity(intent);
                MirrorActivity.this.finish();
            }

            @Override
            public void onCancel() {
                MirrorActivity.this.finish();
            }
        });
        premissDialogUtils.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        this.binding = MirrorBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.getBinding().getRoot());
        immersionStatusBar();

        this.getBinding().back.setOnClickListener((view) -> {
            onCreate$lambda$2$lambda$1(this, view);
        });


        boolean hasRefusePermission = this.getHasRefusePermission();
        boolean hasGetPermission = this.getHasGetPermission();
        // 用户可能已在设置中重新授予了相机权限
        if (hasRefusePermission && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            Toast.makeText(this, "用户拒绝权限申请，请到设置里打开相机权限", 0).show();
            this.finish();
        } else {
            // The stored flag alone is not enough, because the permission can be revoked outside
            // the app. Both must hold to skip the explanation; otherwise the banner and dialog
            // path runs.
            if (hasGetPermission && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
                this.startCamera();
            } else {
                this.showPrivacyHint();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // get() waits for the provider if it is still initializing. This path is skipped when
        // startCamera never ran.
        ListenableFuture<ProcessCameraProvider> f = this.cameraProviderFuture;
        if (f != null) {
            ProcessCameraProvider cameraProvider;
            try {
                cameraProvider = f.get();
            } catch (ExecutionException | InterruptedException e) {
                throw sneakyThrow(e);
            }
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }
        }

        // Dismisses the banner so it does not outlive the activity.
        Alerter.Companion.hide();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, which is what a cancelled request returns, counts as a
            // denial.
            if (grantResults.length != 0 && grantResults[0] == 0) {

                this.setHasGetPermission(true);
                this.setHasRefusePermission(false);
                this.startCamera();
            } else {

                this.setHasRefusePermission(true);
                // After a denial, a false rationale answer means the user chose not to be asked
                // again. In that case only the settings route is left, so the permanently-denied
                // dialog is shown.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                    this.showPermanentlyDeniedDialog();
                } else {
                    Toast.makeText(this, "需要相机权限才能使用镜子功能", 0).show();
                    this.finish();
                }
            }
        }

    }

    /**
     * Throws NullPointerException through checkNotNull if it is called before onCreate has
     * inflated the layout.
     */
    public final MirrorBinding getBinding() {
        MirrorBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the checked exception passes through unchanged.
        // Callers write "throw sneakyThrow(e)" so the compiler treats the call as ending the path.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
