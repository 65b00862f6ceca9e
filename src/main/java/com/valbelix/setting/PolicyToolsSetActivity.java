/*
 * Shows a policy page as a full-screen web view. onCreate turns on full-screen mode, inflates the
 * policy layout, reads the title and URL extras, puts the title in both titleText and headerTitle
 * and loads the URL. SettingFragment and ToolSettingFragment launch it, reading the extra key
 * names from Companion so the keys they write match the ones read here.
 */
package com.valbelix.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

import base.BaseActivity;
import databinding.ActivityPolicyBinding;

public final class PolicyToolsSetActivity extends BaseActivity {

    @NonNull
    public static final Companion Companion = new Companion();
    @NonNull
    private static final String titleKey;
    @NonNull
    private static final String contentKey;

    @NonNull
    private String title = "";
    @NonNull
    private String contentUrl = "";

    private ActivityPolicyBinding binding;

    /**
     * Throws NullPointerException if called before onCreate has set binding.
     */
    public final ActivityPolicyBinding getBinding() {
        ActivityPolicyBinding policyBinding =
            this.binding;
        Objects.requireNonNull(policyBinding);
        return policyBinding;
    }

    private static final void onBackClick(
        @NonNull PolicyToolsSetActivity activity, View it) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode is turned on before the content view is set.
        ImmersionBar.with(this).fullScreen(true).init();
        this.binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        this.setContentView(this.getBinding().getRoot());


        if (this.getIntent() != null) {
            // A missing extra becomes the text "null": for example, with no CONTENT extra the web
            // view is asked to load "null".
            title = String.valueOf(this.getIntent().getStringExtra(titleKey));
            contentUrl =
                String.valueOf(this.getIntent().getStringExtra(contentKey));
        }
        final PolicyToolsSetActivity activity = this;

        this.getBinding().back.setOnClickListener((v) -> onBackClick(activity, v));
        this.getBinding().titleText.setText(this.title);
        // The same title goes into both headerTitle and titleText.
        this.getBinding().headerTitle.setText(this.title);
        this.getBinding().webView.loadUrl(contentUrl);
    }

    /**
     * Gives callers read access to the private extra key names, which keeps senders and this
     * activity on one pair of keys.
     */
    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public final String getContentKey() {
            return PolicyToolsSetActivity.contentKey;
        }

        @NonNull
        public final String getTitleKey() {
            return PolicyToolsSetActivity.titleKey;
        }
    }

    static {
        titleKey = "TITLE";
        contentKey = "CONTENT";
    }
}
