/*
 * Home screen of the tools. It initializes AppPreferences, inflates its layout through view
 * binding, and routes each tile to another activity, to the system display settings or to a QR
 * scan. Scan results return through onActivityResult. There ZXing parses them, and non-empty
 * contents go to FileSaver.showMessage under the tips title.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import common.FileSaver;

import app.binding2.PicToolsMainBinding;

import com.ralrobex.pic_toolslibrary.utils.AppPreferences;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.Objects;

public final class PicToolsMainActivity extends AppCompatActivity {
    private PicToolsMainBinding binding;

    /**
     * Throws NullPointerException if called before onCreate has set binding.
     */
    private final PicToolsMainBinding getBinding() {
        PicToolsMainBinding current = this.binding;
        Objects.requireNonNull(current);
        return current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are initialized before the layout and click handlers exist, so no handler
        // here can run before this.
        AppPreferences.instance.init(PicToolsMainActivity.this);
        PicToolsMainBinding inflated = PicToolsMainBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated != null ? inflated.getRoot() : null);
        this.initView();
    }

    private final void initView() {
        PicToolsMainActivity activity = this;
        this.getBinding().homeSetting.setOnClickListener(v -> openSettings(activity, v));
        this.getBinding().scanTopLayout.setOnClickListener(v -> startQrScan(activity, v));
        this.getBinding().homeItemLayout1.setOnClickListener(v -> openDisplaySettings(activity, v));
        this.getBinding().homeItemLayout2.setOnClickListener(v -> openWaterMark(activity, v));
        this.getBinding().homeItemLayout3.setOnClickListener(v -> openPicColor(activity, v));
        this.getBinding().homeItemLayout4.setOnClickListener(v -> openCompress(activity, v));
    }

    private static final void openPicColor(PicToolsMainActivity activity, View v) {
        activity.startActivity(new Intent(activity, PICColorActivity.class));
    }

    private static final void openCompress(PicToolsMainActivity activity, View v) {
        activity.startActivity(new Intent(activity, PCCompressActivity.class));
    }

    private static final void openSettings(PicToolsMainActivity activity, View v) {
        activity.startActivity(new Intent(activity, PicToolsSettingActivity.class));
    }

    /**
     * Configures ZXing's IntentIntegrator for QR codes only, with camera 0, free orientation, a
     * beep and a saved barcode image, and runs the scan in CaptureScanActivity. The result comes
     * back to this activity's onActivityResult.
     */
    private static final void startQrScan(PicToolsMainActivity activity, View v) {
        IntentIntegrator integrator = new IntentIntegrator(activity);
        integrator.setDesiredBarcodeFormats("QR_CODE");
        integrator.setPrompt(activity.getString(R.string.scan_for_camera));
        integrator.setCameraId(0);
        integrator.setOrientationLocked(false);
        integrator.setBeepEnabled(true);
        integrator.setBarcodeImageEnabled(true);
        integrator.setCaptureActivity(CaptureScanActivity.class);
        integrator.initiateScan();
    }

    private static final void openDisplaySettings(PicToolsMainActivity activity, View v) {
        // Opens the system display settings by action name rather than an activity of this app.
        activity.startActivity(new Intent("android.settings.DISPLAY_SETTINGS"));
    }

    private static final void openWaterMark(PicToolsMainActivity activity, View v) {
        activity.startActivity(new Intent(activity, ToolsWaterMarkActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseActivityResult returns null for request codes that are not the scanner's, and a
        // cancelled scan has empty contents; the check skips both.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null && !TextUtils.isEmpty(result.getContents())) {
            String contents = result.getContents();
            FileSaver.showMessage(this, this.getString(R.string.tips_txt), contents);
        }

    }
}
