/*
 * Shows a full-screen tips page from editor_pic_tips_layout, whose tips_back image closes the
 * activity.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.R;

public final class EditorPicTipsActivity extends AppCompatActivity {
    /**
     * Static helper called by the click lambda; the clicked view is ignored.
     */
    private static final void onBackClick(EditorPicTipsActivity activity, View it) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode is applied through ImmersionBar before the layout is set.
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fullScreen(true)
                .init();
        setContentView(R.layout.editor_pic_tips_layout);
        ((ImageView) findViewById(R.id.tips_back))
                .setOnClickListener((view) -> onBackClick(EditorPicTipsActivity.this, view));
    }
}
