/*
 * Shows one plant's text under a title bar whose back button finishes the activity. onCreate
 * inflates the binding, then copies the string extras keyed "plant" and "title" from the launching
 * intent into the content text and the title bar.
 */
package com.base.toolslibrary.activity.knowledge;

import android.os.Bundle;
import android.view.View;

import app.binding.PlantDetailBinding;

import java.util.Objects;

public final class PlantDetailActivity extends androidx.appcompat.app.AppCompatActivity {
    private PlantDetailBinding binding;
    private String plantName;
    private String title;

    private static final void onBackClick(PlantDetailActivity plantDetailActivity, View view) {
        plantDetailActivity.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = PlantDetailBinding.inflate(getLayoutInflater());
        setContentView(this.getBinding().getRoot());

        getBinding().titleInclude.titleText.setVisibility(View.VISIBLE);
        getBinding().titleInclude.backButton.setOnClickListener(view -> {
            onBackClick(PlantDetailActivity.this, view);
        });

        //获取植物数据
        plantName = getIntent().getStringExtra("plant");
        // getStringExtra returns null when the launching intent lacks the key.
        title = getIntent().getStringExtra("title");

        // The "plant" extra supplies the body text that is displayed.
        getBinding().contentText.setText(plantName);
        getBinding().titleInclude.titleText.setText(title);
    }

    /**
     * Throws NullPointerException if called before onCreate assigns the binding.
     */
    public final PlantDetailBinding getBinding() {
        PlantDetailBinding plantDetailBinding = binding;
        Objects.requireNonNull(plantDetailBinding);
        return plantDetailBinding;
    }
}
