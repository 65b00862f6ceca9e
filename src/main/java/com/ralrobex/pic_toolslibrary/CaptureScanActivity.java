/*
 * Runs a barcode scan with the zxing-android-embedded CaptureManager and DecoratedBarcodeView.
 * onCreate builds the view in code, lets the manager configure it from the launching intent and
 * saved state, starts decoding and places the view in scan_parent_layout. The other callbacks pass
 * lifecycle events, permission results and saved state on to the manager, and tapping captureIv
 * closes the screen.
 */
package com.ralrobex.pic_toolslibrary;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class CaptureScanActivity extends androidx.appcompat.app.AppCompatActivity {
    private CaptureManager captureManager;
    private DecoratedBarcodeView barcodeView;

    /**
     * Click handler for captureIv; the view argument is ignored and the activity finishes.
     */
    private static final void finishFrom(CaptureScanActivity captureScanActivity, View view) {
        captureScanActivity.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_capture_scan);
        DecoratedBarcodeView decoratedBarcodeView = new DecoratedBarcodeView(this);
        this.barcodeView = decoratedBarcodeView;
        CaptureManager captureManager = new CaptureManager(this, decoratedBarcodeView);
        this.captureManager = captureManager;
        // Reads scan settings from the intent and, on re-creation, from the bundle filled by
        // onSaveInstanceState below; decoding is started only after this.
        captureManager.initializeFromIntent(getIntent(), bundle);
        CaptureManager currentManager = this.captureManager;
        currentManager.decode();
        ((FrameLayout) findViewById(R.id.scan_parent_layout)).addView(this.barcodeView);
        ((ImageView) findViewById(R.id.captureIv)).setOnClickListener(view -> finishFrom(this, view));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CaptureManager captureManager = this.captureManager;
        // captureManager is assigned in onCreate, so this check and the similar ones below only
        // matter if onCreate never reached that assignment.
        if (captureManager != null) {
            captureManager.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        DecoratedBarcodeView decoratedBarcodeView = this.barcodeView;
        // The barcode view gets the key first; the activity's default handling runs only when the
        // view does not consume it.
        if (decoratedBarcodeView.onKeyDown(keyCode, keyEvent) || super.onKeyDown(keyCode, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        CaptureManager captureManager = this.captureManager;
        if (captureManager != null) {
            captureManager.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CaptureManager captureManager = this.captureManager;
        if (captureManager != null) {
            // Forwarded so the manager receives the results of permission requests.
            captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CaptureManager captureManager = this.captureManager;
        if (captureManager != null) {
            captureManager.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        CaptureManager captureManager = this.captureManager;
        if (captureManager != null) {
            // Stores the manager's state in the bundle that initializeFromIntent reads when the
            // activity is re-created.
            captureManager.onSaveInstanceState(bundle);
        }
    }
}
