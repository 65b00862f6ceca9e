/*
 * Shows a fixed about screen: a title bar whose back icon closes the activity, and the app's
 * version name, read from the package manager, shown with a V prefix.
 */
package com.ralterix.bc.accounts.me;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityAboutToolBinding;

public class AboutToolActivity extends AppCompatActivity {
    private ActivityAboutToolBinding binding;

    /**
     * Looks up PackageInfo for this app's own package name with flags 0 and returns its
     * versionName.
     */
    private String getVersionName(Context context) {
        PackageInfo packInfo = null;
        try {
            packInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutToolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.titleText.setText("关于我们");

        // The version is shown with a leading V, so a versionName of 2.3.1 reads V2.3.1.
        binding.versionText.setText("V" + getVersionName(this));
    }
}
