/*
 * Inflates activity_bill_layout and adds a BillFragment into bill_layout only on first creation;
 * on recreation the fragment manager brings back the existing one.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.R;

import bill.BillFragment;

public final class BillActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_layout);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.bill_layout, new BillFragment()).commit();
        }
    }
}
