package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.AccountViewModel;

import com.tools.box.R;

import bill.AddAccountFragment;

import fg.p_2;

import model.AccountType;

public final class AddAccountActivity extends AppCompatActivity {
    private AccountViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        // viewType 0, or a missing extra, selects EXPENSE; every other value selects INCOME.
        int type = getIntent().getIntExtra("viewType", 0);
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        p_2.c(viewModel);
        if (type == 0) {
            viewModel.getAccountType().l(AccountType.EXPENSE);
        } else {
            viewModel.getAccountType().l(AccountType.INCOME);
        }
        // The account type is already set when this fragment is added.
        getSupportFragmentManager().beginTransaction().b(R.id.add_account_layout, new AddAccountFragment()).g();
    }
}
