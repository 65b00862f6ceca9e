/*
 * Shows a full-screen ruler. It loads the ruler layout, hides the system bars through
 * ImmersionBar, and sets the ruler view's unit type once when the activity is created.
 */
package com.ralrobex.smalltoolslibrary;

import android.os.Bundle;

import com.ralrobex.smalltoolslibrary.weight.RulerView;
import com.gyf.immersionbar.ImmersionBar;

public class RulerActivity extends androidx.appcompat.app.AppCompatActivity {
    RulerView rulerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler_tools);

        rulerView = findViewById(R.id.rulerView);
        ImmersionBar.with(this).hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR).init();  // 隐藏系统栏

        // 设置单位
        rulerView.setUnitType(1);
    }
}
