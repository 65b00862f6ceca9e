/*
 * Hosts the settings screen: onCreate sets the activity_bus_setting layout, then
 * addSettingFragment puts a new ToolSettingFragment into its fragment_container.
 */
package com.valbelix.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ralrobex.setting.R;

public class BusSettingActivity extends AppCompatActivity {
    /**
     * Uses replace rather than add, so the container ends up holding only this fragment even if
     * one was already attached.
     */
    private void addSettingFragment() {
        ToolSettingFragment fSetting2 = new ToolSettingFragment();
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.replace(R.id.fragment_container, fSetting2);
        fm.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_setting);
        addSettingFragment();

    }
}
