/*
 * Hosts a SettingFragment through view binding. onCreate sets the container layout, then adds a
 * fresh fragment to R.id.container only when there is no saved state. On recreation the fragment
 * manager brings the earlier one back.
 */
package com.valbelix.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ralrobex.setting.R;

import java.util.Objects;

import databinding.ActivityContainerBinding;

public final class Setting4Activity extends AppCompatActivity {

    private ActivityContainerBinding binding;

    public final ActivityContainerBinding getBinding() {
        ActivityContainerBinding ftBinding =
            this.binding;
        Objects.requireNonNull(ftBinding);
        return ftBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityContainerBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.getBinding().getRoot());

        // Guards against a duplicate fragment: after a configuration change the restored
        // SettingFragment is already attached.
        if (savedInstanceState == null) {
            FragmentTransaction transaction =
                this.getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, SettingFragment.Companion.newInstance());
            // Runs the transaction synchronously, so the fragment is in place when onCreate
            // finishes.
            transaction.commitNow();
        }


    }
}
