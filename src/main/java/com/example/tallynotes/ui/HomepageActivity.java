/*
 * Hosts HomeFragment inside the fragment_container view of the activity_homepage layout, adding it
 * once when the activity is first created.
 */
package com.example.tallynotes.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import fragment.HomeFragment;

import com.example.tallynotes.R;

public class HomepageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);

        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it again here would put a second copy in the container.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A new HomeFragment is created only on first creation, when savedInstanceState is
            // null.
            HomeFragment homeFragment = new HomeFragment();
            transaction.add(R.id.fragment_container, homeFragment);
            transaction.commit();
        }
    }
}
