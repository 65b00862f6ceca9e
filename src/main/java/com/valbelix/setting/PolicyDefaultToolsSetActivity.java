/*
 * Shows a titled web page: onCreate inflates the policy layout through view binding, reads a title
 * and a URL from the launching intent, puts the title in titleText and loads the URL into the
 * WebView. Back finishes the activity. The intent keys are private to this class.
 */
package com.valbelix.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;

import base.BaseActivity;
import databinding.ActivityPolicyBinding;

public final class PolicyDefaultToolsSetActivity extends BaseActivity {

    @NonNull public static final Companion Companion = new Companion();
    /**
     * Intent extra keys, set to "TITLE" and "CONTENT" in the static block at the end of the class.
     */
    @NonNull private static final String titleKey;
    @NonNull private static final String contentKey;

    @NonNull private String title = "";
    @NonNull private String contentUrl = "";

    private ActivityPolicyBinding binding;

    /**
     * Throws NullPointerException if called before onCreate has inflated the binding.
     */
    public final ActivityPolicyBinding getBinding() {
        ActivityPolicyBinding policyBinding = this.binding;
        Objects.requireNonNull(policyBinding);
        return policyBinding;
    }

    private static final void onBackClick(
            @NonNull PolicyDefaultToolsSetActivity activity,
            View it) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(this.getBinding().getRoot());
            if (this.getIntent() != null) {
                // String.valueOf turns a missing extra (null) into the text "null", so title and
                // contentUrl are never null after this.
                title = String.valueOf(this.getIntent().getStringExtra(titleKey));
                contentUrl =
                        String.valueOf(this.getIntent().getStringExtra(contentKey));
            }

        final PolicyDefaultToolsSetActivity activity = this;
        this.getBinding().back.setOnClickListener(v -> onBackClick(activity, v));
        this.getBinding().titleText.setText(title);
        this.getBinding().webView.loadUrl(contentUrl);
    }

    /**
     * Holds no members here, so other classes cannot reach the key names through it.
     */
    public static final class Companion {
    private Companion() {}
}

    static {
        titleKey = "TITLE";
        contentKey = "CONTENT";
    }
}
