/*
 * Hosts the two conversion screens in a swipeable ViewPager2 fed by PdfConversionPagerAdapter,
 * with a TabLayout kept in step by TabLayoutMediator, in a full-screen layout whose back image
 * closes the activity.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrobex.pic_toolslibrary.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import adapter.PdfConversionPagerAdapter;

public class PdfToImgConversionActivity extends AppCompatActivity {

    private static final void finishOnBack(PdfToImgConversionActivity pdfToImgConversionActivity, View view) {
        pdfToImgConversionActivity.finish();
    }

    /**
     * Position 0 gets the image-to-PDF label and position 1 the PDF-to-image label; any other
     * position gets null.
     */
    private static final void configureTab(TabLayout.Tab tab, int i) {
        tab.setText(i != 0 ? i != 1 ? null : "Pdf转图片" : "图片转pdf");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pdf_to_img_convert);
        ImmersionBar.with(this).fullScreen(true).init();
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        final ViewPager2 viewPager = (ViewPager2) findViewById(R.id.viewPager);
        ((ImageView) findViewById(R.id.image_back)).setOnClickListener((v) -> finishOnBack(this,v));
        tabLayout.selectTab(tabLayout.getTabAt(0));
        viewPager.setAdapter(new PdfConversionPagerAdapter(this));
        // attach() builds the tabs from the adapter's pages, calling configureTab for each
        // position, so it must run after setAdapter.
        new TabLayoutMediator(tabLayout, viewPager,((tab, position) -> configureTab(tab, position))).attach();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
