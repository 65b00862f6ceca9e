/*
 * Shows a feedback form whose back button closes the screen and whose submit button swaps the form
 * for a second layout.
 */
package com.ralrobex.pic_toolslibrary;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class PicFeedBackActivity extends AppCompatActivity {
    private EditText feedBackInput;

    /**
     * The click lambdas pass the activity to static handlers.
     */
    private final void initView() {
        feedBackInput = (EditText) findViewById(R.id.input_feed_back);
        final PicFeedBackActivity activity = this;
        ((ImageView) findViewById(R.id.leftBack)).setOnClickListener(v -> onBackClicked(activity, v));
        ((TextView) findViewById(R.id.commit_feed)).setOnClickListener(v -> onCommitClicked(activity, v));

    }

    private static final void onBackClicked(PicFeedBackActivity activity, View v) {
        activity.finish();
    }

    private static final void onCommitClicked(PicFeedBackActivity activity, View v) {
        activity.showFeedBackSubmitted();
    }

    /**
     * 8 and 0 are View.GONE and View.VISIBLE, so the first layout is hidden and the second is
     * shown.
     */
    private final void showFeedBackSubmitted() {
        ((LinearLayout) findViewById(R.id.feed_back_layout_1)).setVisibility(8);
        ((LinearLayout) findViewById(R.id.feed_back_layout_2)).setVisibility(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_feed_back);
        initView();
    }
}
