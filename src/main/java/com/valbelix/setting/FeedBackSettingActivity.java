/*
 * Shows a full-screen feedback form with a back button and a submit button. initView first turns
 * on full-screen mode, then sizes the topView spacer to the status-bar height so the content
 * starts below the bar. Submit does not close the screen: it hides the form layout and shows the
 * success layout in its place. Back finishes the activity.
 */
package com.valbelix.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrobex.setting.R;
import com.gyf.immersionbar.ImmersionBar;

public final class FeedBackSettingActivity extends AppCompatActivity {

    private EditText feedBackInput;
    private View topView;

    /**
     * Must run after setContentView, because every findViewById here looks inside
     * activity_feed_back_setting.
     */
    private final void initView() {
        topView = findViewById(R.id.topView);
        ImmersionBar.with(this).fullScreen(true).init();
        // The spacer gets a fixed height equal to the status bar, which fills the area the
        // full-screen content would otherwise draw under.
        LinearLayout.LayoutParams layoutP1 =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ImmersionBar.getStatusBarHeight(this));
        View topView = this.topView;
        if (topView != null) {
            topView.setLayoutParams(layoutP1);
        }
        feedBackInput = (EditText) findViewById(R.id.input_feed_back);
        final FeedBackSettingActivity activity = this;
        ((ImageView) findViewById(R.id.leftBack)).setOnClickListener(v -> onBackClick(activity, v));
        ((TextView) findViewById(R.id.commit_feed))
            .setOnClickListener(v -> onSubmitClick(activity, v));
    }

    private static final void onBackClick(
            @NonNull FeedBackSettingActivity activity,
            View it) {
        activity.finish();
    }

    /**
     * Submitting only switches which layout is visible; the activity stays open until the user
     * presses back.
     */
    private static final void onSubmitClick(
            @NonNull FeedBackSettingActivity activity, View it) {
        activity.showSuccessLayout();
    }

    /**
     * Both layouts live in the same content view, so only one of them should be VISIBLE at a time.
     */
    private final void showSuccessLayout() {
        ((LinearLayout) findViewById(R.id.feed_back_layout_1)).setVisibility(View.GONE);
        ((LinearLayout) findViewById(R.id.feed_back_layout_2)).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_setting);
        initView();
    }

    /**
     * Replaces the spacer reference, but only initView reads it, so a view set after onCreate gets
     * no layout params from this class.
     */
    public final void setTopView(View topView) {
        this.topView = topView;
    }
}
