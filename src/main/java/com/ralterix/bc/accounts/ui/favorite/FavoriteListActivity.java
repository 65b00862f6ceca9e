/*
 * Full-screen host for FavoriteListFragment: it sets up the immersion bar, inflates the layout and
 * places the fragment into fragment_container.
 */
package com.ralterix.bc.accounts.ui.favorite;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import app.favorite.FavoriteListFragment;

import com.tools.box.R;

public final class FavoriteListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fullScreen(true).init();
        setContentView(R.layout.activity_favorite_list);
        // Only on first creation, because after recreation the fragment manager restores the
        // fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new FavoriteListFragment())
                    .commit();
        }
    }
}
