package com.valbelix.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ralrobex.setting.R;

import base.BusSettingFragment;

public class BusSettingActivity extends AppCompatActivity {
    private void addSettingFragment() {
        BusSettingFragment fSetting2 = new BusSettingFragment();
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.p(R.id.fragment_container, fSetting2);
        fm.g();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_setting);
        // The fragment goes into R.id.fragment_container, so the layout must be set first or that
        // container does not exist yet.
        addSettingFragment();

    }
}
