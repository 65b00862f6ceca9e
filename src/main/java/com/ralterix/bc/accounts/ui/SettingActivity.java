/*
 * Inflates activity_setting and mounts the settings fragment into setting_layout through the
 * support fragment manager.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.valbelix.setting.ToolSettingFragment;
import com.tools.box.R;

/**
 * Holds only a ToolSettingFragment placed in setting_layout, created on the first onCreate.
 */
public class SettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // A recreated activity gets its fragment back from the fragment manager, so adding one
        // here would place a second copy.
        if (savedInstanceState == null) {
            ToolSettingFragment fragment = new ToolSettingFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().add(R.id.setting_layout, fragment).commit();
        }
    }
}
