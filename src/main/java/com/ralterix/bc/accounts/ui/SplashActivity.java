/*
 * Shows the protocol dialog before the splash ad. onCreate reads the "isAgressment" flag. While it
 * is false the dialog is shown: agreeing stores true and loads the splash ad, and disagreeing
 * finishes the activity. Once the flag is true, later launches skip the dialog and go straight to
 * the ad.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.SplashAdLoader;

import com.tools.box.R;
import com.ralterix.bc.accounts.dialog.ProtocolDialog;
import com.ralterix.bc.accounts.utils.SPUtil;

public class SplashActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_splash);
        // Defaults to false, so a first launch with no stored value always shows the dialog.
        boolean isAgressment = SPUtil.getInstance(this).getPreferences().getBoolean("isAgressment", false);
        if (!isAgressment) {
            showProtocolDialog();
        } else {
            loadSplashAd();
        }
    }
    private void loadSplashAd() {
        FrameLayout adContainer = findViewById(R.id.splash_ad_view);
        // The empty Callback overrides nothing, so this screen handles no outcome of the ad load.
        SplashAdLoader.INSTANCE.load(this, adContainer, new SplashAdLoader.Callback() {});
    }
    private void showProtocolDialog() {
        ProtocolDialog dialog = new ProtocolDialog(this, R.style.dialog);
        dialog.show();
        dialog.setOnProtocolDialogListener(new ProtocolDialog.OnProtocolDialogListener() {
            @Override
            public void onAgree() {
                SPUtil.getInstance(SplashActivity.this).getPreferences().putBoolean("isAgressment", true);
                loadSplashAd();
            }

            @Override
            public void onDisagree() {
                SplashActivity.this.finish();
            }
        });
    }
}
