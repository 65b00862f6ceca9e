/*
 * Opens the add-entry screen: the viewType extra picks expense or income on the activity-scoped
 * AccountViewModel, and an AddAccountFragment is then placed into add_account_layout on first
 * creation.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.AccountViewModel;

import com.tools.box.R;

import bill.AddAccountFragment;

import kotlin.jvm.internal.Intrinsics;

import model.AccountType;

public final class AddAccountActivity extends AppCompatActivity {
    private AccountViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        // A missing viewType counts as 0; 0 means EXPENSE and any other value, such as 1 or -1,
        // means INCOME.
        int type = getIntent().getIntExtra("viewType", 0);
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        Intrinsics.checkNotNull(viewModel);
        if (type == 0) {
            viewModel.getAccountType().setValue(AccountType.EXPENSE);
        } else {
            viewModel.getAccountType().setValue(AccountType.INCOME);
        }
        // Skipped on recreation, where the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.add_account_layout, new AddAccountFragment()).commit();
        }
    }
}
