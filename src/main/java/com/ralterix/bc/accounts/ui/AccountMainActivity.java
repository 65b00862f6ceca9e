/*
 * Hosts the account home screen: it inflates account_main_layout, turns off swiping on its
 * ViewPager2, gets the activity-scoped AccountViewModel and places a HomeFragment into home_layout
 * on first creation.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import viewmodel.AccountViewModel;
import home.HomeFragment;

import com.tools.box.R;

public class AccountMainActivity extends AppCompatActivity {
    private AccountViewModel viewModel;
    private ViewPager2 viewPager;

    private void initView() {
        HomeFragment fragment = new HomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.home_layout, fragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_main_layout);
        viewPager = findViewById(R.id.view_page);
        // The pager changes page only from code; user swipes are ignored.
        viewPager.setUserInputEnabled(false);
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        // On recreation the fragment manager restores the HomeFragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            initView();
        }
    }
}
