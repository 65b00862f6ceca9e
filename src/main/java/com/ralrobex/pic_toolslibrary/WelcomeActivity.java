/*
 * Splash screen that shows a version label and, after a three-second delay, opens
 * PicToolsMainActivity and finishes itself. A stored "isFirst" flag makes a first launch wait on
 * the agreement dialog: agreeing clears the flag and starts the delay, while declining closes the
 * activity. Any navigation still pending is cancelled in onDestroy.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import dialogs.AgreementDialog;

import com.ralrobex.pic_toolslibrary.utils.AppPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import databinding.WelcomeBinding;

public final class WelcomeActivity extends androidx.appcompat.app.AppCompatActivity {
    // isFirst 委托属性的属性引用
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(WelcomeActivity.class, "isFirst", "isFirst()Z", 0))};
    private WelcomeBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Backing store for isFirst(), created with key "isFirst" and true; both accessors go through
     * it with the property reference held in delegatedProperties.
     */
    private final AppPreferences firstRunPref = new AppPreferences("isFirst", true);


    /**
     * One Runnable instance is kept so onDestroy can remove exactly the callback that
     * scheduleNavigation posted.
     */
    private final Runnable navigateRunnable = () -> navigateToMain();


    private boolean isFirst() {
        return (Boolean) firstRunPref.getValue(this, delegatedProperties[0]);
    }

    private void isFirst(boolean value) {
        firstRunPref.setValue(this, delegatedProperties[0], value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before isFirst() reads the flag further down in this method.
        AppPreferences.Companion.init(this.getApplicationContext());

        View rootView;
        binding = WelcomeBinding.inflate(this.getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        binding.versionText.setText("v1.0.0");

        if (isFirst()) {
            AgreementDialog dialog = new AgreementDialog();
            dialog.show(this.getSupportFragmentManager(), "dialog");
            dialog.setOnResultListener(new AgreementDialog.OnResultListener() {
                @Override
                public void onResult(boolean isAgree) {
                    if (isAgree) {
                        // The flag is cleared only on agreement, so a declined dialog appears
                        // again on the next launch.
                        isFirst(false);
                        scheduleNavigation();
                    } else {
                        finish();
                    }

                }
            });
        } else {
            scheduleNavigation();
        }
    }


    private void scheduleNavigation() {
        handler.postDelayed(navigateRunnable, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(navigateRunnable);
        }
    }

    private void navigateToMain() {
        startActivity(new Intent(this, PicToolsMainActivity.class));
        finish();
    }

}
