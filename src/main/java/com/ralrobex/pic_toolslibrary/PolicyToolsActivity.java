/*
 * Shows a titled web page. Callers put a title under the TITLE key and an address under the
 * CONTENT key, both available through Companion's getters. onCreate writes the title into the
 * title view and loads the content string into the web view, and the back icon finishes the
 * activity.
 */
package com.ralrobex.pic_toolslibrary;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.binding2.PicPolicyToolsBinding;

public final class PolicyToolsActivity extends AppCompatActivity {

    private String title;

    private String content;

    private PicPolicyToolsBinding binding;

    /**
     * Gives callers the extra keys without exposing the private constants.
     */
    public static final Companion Companion = new Companion();

    private static final String titleKey = "TITLE";

    private static final String contentKey = "CONTENT";

    public static final class Companion {

        private Companion() {
        }

        public final String getTitleKey() {
            return titleKey;
        }

        public final String getContentKey() {
            return contentKey;
        }
    }

    public PolicyToolsActivity() {
        this.title = "";
        this.content = "";
    }

    private static final void onCloseClicked(PolicyToolsActivity activity, View view) {
        activity.finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PicPolicyToolsBinding.inflate(this.getLayoutInflater());
        setContentView(this.getBinding().getRoot());

        if (getIntent() != null) {
            // String.valueOf turns a missing extra into the text "null", so title and content
            // never hold a null reference.
            title = String.valueOf(getIntent().getStringExtra(titleKey));
            content = String.valueOf(getIntent().getStringExtra(contentKey));
        }

        getBinding().backIv.setOnClickListener(view -> onCloseClicked(PolicyToolsActivity.this, view));
        getBinding().titleTv.setText(title);
        // The content extra is loaded as a URL.
        getBinding().webview.loadUrl(content);
    }

    /**
     * Throws NullPointerException if called before onCreate has inflated the binding.
     */
    public final PicPolicyToolsBinding getBinding() {
        PicPolicyToolsBinding picPolicyToolsBinding = binding;
        Objects.requireNonNull(picPolicyToolsBinding);
        return picPolicyToolsBinding;
    }
}
