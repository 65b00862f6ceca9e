/*
 * Hosts the translation screens in one content area driven by a bottom navigation bar. Each tab
 * selection, the photo-translate button and the TAB_INDEX start extra all go through showFragment,
 * which hides every recorded fragment and then shows or adds the requested one. Hidden fragments
 * stay attached. Scan results returned to onActivityResult are parsed, and non-empty contents are
 * saved through FileSaver.
 */
package com.ralterix.bc.accounts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ActivityScanMenuBinding;

import common.FileSaver;

import com.ralrobex.pic_toolslibrary.utils.AppPreferences;
import com.google.android.material.navigation.NavigationBarView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tools.box.R;
import com.ralterix.bc.filesmanager.ImageGalleryFragment;
import com.ralterix.bc.translation.ui.ArticleTranslationFragment;
import com.ralterix.bc.translation.ui.PhotoTranslationActivity;
import com.ralterix.bc.translation.ui.PhotoTranslationFragment;
import com.ralterix.bc.translation.ui.SettingTranslationFragment;
import com.ralterix.bc.translation.ui.TextTranslationFragment;
import com.ralterix.bc.translation.ui.ToolsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScanMenuActivity extends AppCompatActivity implements NavigationBarView.OnItemSelectedListener {
    private ActivityScanMenuBinding binding;
    /**
     * Every fragment added by showFragment, in add order; nothing in this class removes one, so
     * the list grows by one for each new instance.
     */
    private ArrayList fragments = (ArrayList)(new ArrayList());

    /**
     * Hides each recorded fragment in its own committed transaction before showFragment builds the
     * transaction that shows the new one.
     */
    private final void hideFragments() {
        ArrayList fragmentList = this.fragments;
        if (fragmentList != null) {
            Iterator iterator = fragmentList.iterator();

            while(iterator.hasNext()) {
                Fragment fragment = (Fragment) iterator.next();
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                transaction.hide(fragment);
                transaction.commit();
            }
        }

    }

    private final void initView() {
        ActivityScanMenuBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.navigationView.setOnItemSelectedListener(this);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // A null tint list shows each icon in its own colours; the item text colour is likewise
        // set to null.
        currentBinding.navigationView.setItemIconTintList(null);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.navigationView.setItemTextColor(null);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.photoTranslateButton.setOnClickListener((view) -> onPhotoTranslateClick(ScanMenuActivity.this, view));
        // TAB_INDEX 0, or a missing extra, selects tab 1 with TextTranslationFragment. A value of
        // 1 selects tab 1 with ImageGalleryFragment, and 2 selects tab 4 with
        // SettingTranslationFragment. Any other value falls back to tab 1 with
        // TextTranslationFragment.
        int tabIndex = this.getIntent().getIntExtra("TAB_INDEX", 0);
        Log.d("ScanMenuActivity>>", "tabIndex()" + tabIndex);
        ActivityScanMenuBinding tabBinding = this.binding;
        Intrinsics.checkNotNull(tabBinding);
        tabBinding.navigationView.setSelectedItemId(tabIndex != 0 ? (tabIndex != 2 ? R.id.navigation_tab_1 : R.id.navigation_tab_4) : R.id.navigation_tab_1);
        Object fragment = tabIndex != 0 ? (tabIndex != 1 ? (tabIndex != 2 ? TextTranslationFragment.Companion.newInstance() : (Fragment)(new SettingTranslationFragment())) : (Fragment)(new ImageGalleryFragment())) : TextTranslationFragment.Companion.newInstance();
        this.showFragment((Fragment)fragment);
    }

    private static final void onPhotoTranslateClick(ScanMenuActivity activity, View it) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED: with camera access
        // PhotoTranslationActivity starts, otherwise PhotoTranslationFragment is shown in the
        // content area.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
            PhotoTranslationActivity.Companion.start(activity);
        } else {
            activity.showFragment((Fragment)PhotoTranslationFragment.Companion.newInstance());
        }

    }

    /**
     * Fragment equality is identity, so show is used only when the same instance comes back and
     * any other instance is added and recorded. commitAllowingStateLoss lets the switch go through
     * even after the activity state has been saved.
     */
    private final void showFragment(Fragment fragment) {
        this.hideFragments();
        if (this.fragments == null) {
            this.fragments = (ArrayList)(new ArrayList());
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (this.fragments.contains(fragment)) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.main_content_layout, fragment);
            this.fragments.add(fragment);
        }

        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment selectedFragment;
        if (item.getItemId() == R.id.navigation_tab_1) {
            selectedFragment = TextTranslationFragment.Companion.newInstance();
            this.showFragment(selectedFragment);
            return true;
        } else if (item.getItemId() == R.id.navigation_tab_2) {
            selectedFragment = ArticleTranslationFragment.Companion.newInstance();
            this.showFragment(selectedFragment);
            return true;
        } else if (item.getItemId() == R.id.navigation_tab_3) {
            selectedFragment = ToolsFragment.Companion.newInstance();
            this.showFragment(selectedFragment);
            return true;
        } else if (item.getItemId() == R.id.navigation_tab_4) {
            selectedFragment = SettingTranslationFragment.Companion.newInstance();
            this.showFragment(selectedFragment);
            return true;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes that are not its own scan request, so
        // other results pass through untouched.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String contents = result.getContents();
            // Null or empty contents are dropped; any other scanned text goes to FileSaver.save
            // with a fixed prompt label.
            if ((TextUtils.isEmpty(contents) ^ true)) {
                FileSaver.save(this, "提示", contents);
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode with dark status bar text is applied before the layout is set.
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fullScreen(true)
                .statusBarDarkFont(true)
                .init();
        ActivityScanMenuBinding scanMenuBinding = ActivityScanMenuBinding.inflate(this.getLayoutInflater());
        this.binding = scanMenuBinding;
        Intrinsics.checkNotNull(scanMenuBinding);
        setContentView(scanMenuBinding.getRoot());
        // AppPreferences is initialised before the cached tabs are cleared and before initView
        // shows the first fragment.
        AppPreferences.Companion.init(this);
        // The tabs cache themselves; a main screen opened over another one adds fresh ones.
        TextTranslationFragment.Companion.setInstance(null);
        ArticleTranslationFragment.Companion.setInstance(null);
        ToolsFragment.Companion.setInstance(null);
        SettingTranslationFragment.Companion.setInstance(null);
        PhotoTranslationFragment.Companion.setInstance(null);
        // initView needs binding, assigned above, and shows the start tab's fragment.
        this.initView();
        Log.d("ScanMenuActivity>>", "onCreate()");
    }

    @Override
    protected void onResume() {
        // Only logs; no fragment state is refreshed on resume.
        super.onResume();
        Log.d("ScanMenuActivity>>", "onResume()");
    }
}
