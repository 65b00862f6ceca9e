/*
 * Picks one calculator or converter fragment from the "type" extra, sets the matching title and
 * places the fragment in main_fragment. A missing extra, or any value other than the three
 * converter types, falls to the default branch and shows the calculator.
 */
package com.base.toolslibrary.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.binding.CommonCalcBinding;
import app.converter.ui.UnitConverterFragment;
import app.converter.ui.WeightConverterFragment;
import calculator.CalculatorFragment;

/**
 * Host of the calculator and converter fragments (activity_common_jisuan: a title bar over
 * main_fragment). The extra "type" picks the fragment: TYPE_CALCULATOR, TYPE_SYSTEM,
 * TYPE_WEIGHT or TYPE_AREA.
 */
public class CommonJiSuanActivity extends AppCompatActivity {

    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_CALCULATOR = 0;
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_WEIGHT = 2;
    public static final int TYPE_AREA = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonCalcBinding binding = CommonCalcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTitle.toolsBackIv.setOnClickListener(v -> finish());

        Fragment fragment;
        switch (getIntent().getIntExtra(EXTRA_TYPE, TYPE_CALCULATOR)) {
            case TYPE_SYSTEM:
                binding.includeTitle.toolsTitleTv.setText("进制转换");
                // This name is fully qualified because the default case uses the
                // CalculatorFragment imported from package calculator, a different class.
                fragment = new app.converter.ui.CalculatorFragment();
                break;
            case TYPE_WEIGHT:
                binding.includeTitle.toolsTitleTv.setText("重量换算");
                fragment = new WeightConverterFragment();
                break;
            case TYPE_AREA:
                binding.includeTitle.toolsTitleTv.setText("面积换算");
                fragment = new UnitConverterFragment();
                break;
            default:
                binding.includeTitle.toolsTitleTv.setText("计算器");
                fragment = new CalculatorFragment();
                break;
        }
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the earlier fragment, so the instance built above goes unused, while the title
        // is still set again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(binding.mainFragment.getId(), fragment).commit();
        }
    }
}
