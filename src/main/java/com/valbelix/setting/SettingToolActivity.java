/*
 * Hosts the tool settings screen: onCreate sets activity_setting_tool and, on a first launch only,
 * adds a ToolSettingFragment to R.id.container.
 */
package com.valbelix.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrobex.setting.R;

public final class SettingToolActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_tool);
        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, new ToolSettingFragment())
                    .commit();
        }
    }
}
