/*
 * Shows a menu of camera tools plus a settings entry. onCreate inflates the binding and then wires
 * each button; the settings button runs NavigationHelper before starting SettingActivity, and each
 * camera button opens SpyglassToolsActivity through its companion with its own fixed mode number.
 */
package com.ralterix.bc.accounts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityNmMenuBinding;

import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;
import com.ralrobex.scanlibrary.utils.SharePreferenceUtils;

import common.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NMMenuActivity extends AppCompatActivity {
    private ActivityNmMenuBinding binding;

    private static final void onSettingsClick(NMMenuActivity activity, View it) {
        NavigationHelper.INSTANCE.onNavigate(activity);
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The mode number is the only thing that differs between the five camera handlers; it is
     * passed on unchanged.
     */
    private static final void onCameraMode11Click(NMMenuActivity activity, View it) {
        SpyglassToolsActivity.Companion.startNewCameraMagnifygActivity(activity, 11);
    }

    private static final void onCameraMode4Click(NMMenuActivity activity, View it) {
        SpyglassToolsActivity.Companion.startNewCameraMagnifygActivity(activity, 4);
    }

    private static final void onCameraMode1Click(NMMenuActivity activity, View it) {
        SpyglassToolsActivity.Companion.startNewCameraMagnifygActivity(activity, 1);
    }

    private static final void onCameraMode3Click(NMMenuActivity activity, View it) {
        SpyglassToolsActivity.Companion.startNewCameraMagnifygActivity(activity, 3);
    }

    private static final void onCameraMode15Click(NMMenuActivity activity, View it) {
        SpyglassToolsActivity.Companion.startNewCameraMagnifygActivity(activity, 15);
    }

    private void initView() {
        getBinding().settingsButton.setOnClickListener((view) -> onSettingsClick(NMMenuActivity.this, view));
        getBinding().cameraMode11Button.setOnClickListener((view) -> onCameraMode11Click(NMMenuActivity.this, view));
        getBinding().cameraMode4Button.setOnClickListener((view) -> onCameraMode4Click(NMMenuActivity.this, view));
        getBinding().cameraMode1Button.setOnClickListener((view) -> onCameraMode1Click(NMMenuActivity.this, view));
        getBinding().cameraMode3Button.setOnClickListener((view) -> onCameraMode3Click(NMMenuActivity.this, view));
        getBinding().cameraMode15Button.setOnClickListener((view) -> onCameraMode15Click(NMMenuActivity.this, view));
    }

    /**
     * Fails through Intrinsics.checkNotNull if called before onCreate assigns binding, so initView
     * must run after inflation.
     */
    private ActivityNmMenuBinding getBinding() {
        ActivityNmMenuBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fitsSystemWindows(false);
        // The preference helper gets this activity as its context before the layout is inflated
        // and before any button is wired.
        SharePreferenceUtils.Companion.setContext(this);
        this.binding = ActivityNmMenuBinding.inflate(this.getLayoutInflater());
        // binding is assigned on the line above, so getBinding passes its null check here and in
        // initView.
        setContentView(this.getBinding().getRoot());
        this.initView();
    }
}
