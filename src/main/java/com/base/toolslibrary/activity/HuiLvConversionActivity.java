/*
 * Converts the amount typed into one input field into six other currencies and shows the results
 * as the user types. onCreate wires up the layout, the back button and a text watcher. Each edit
 * is parsed to a double and passed to updateConversions, which multiplies it by each rate field
 * and writes the two-decimal result into the matching view. An emptied field goes to clearAmounts
 * instead. The rates are fixed field values, so the results change only with the input.
 */
package com.base.toolslibrary.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.base.toolslibrary.R;

import base.BaseActivity;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class HuiLvConversionActivity extends BaseActivity {

    private EditText amountInput;
    private TextView usdView, eurView, jpyView, krwView, twdView, gbpView;

    // 汇率
    private double usdRate = 0.15;
    private double eurRate = 0.13;
    private double jpyRate = 16.50;
    private double krwRate = 174.80;
    private double twdRate = 4.20;
    private double gbpRate = 0.11;

    // 用于格式化小数位数
    private DecimalFormat format;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.gyf.immersionbar.ImmersionBar.with(this).fullScreen(true).init();
        setContentView(R.layout.activity_dollar_convert);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The pattern always shows exactly two decimals and at least one integer digit, so a
        // result of 0.5 is shown as "0.50".
        format = new DecimalFormat("0.00");  // 保留两位小数

        // 初始化视图
        amountInput = findViewById(R.id.input_amount);
        usdView = findViewById(R.id.usd_amount);
        eurView = findViewById(R.id.eur_amount);
        jpyView = findViewById(R.id.jpy_amount);
        krwView = findViewById(R.id.krw_amount);
        twdView = findViewById(R.id.twd_amount);
        gbpView = findViewById(R.id.gbp_amount);

        // 监听输入框的变化
        amountInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框内容变化时更新结果
                try {
                    // When the field is emptied, every result is blanked instead of being parsed,
                    // because Double.parseDouble rejects an empty string.
                    if (!s.toString().isEmpty()) {
                        double usdAmount = Double.parseDouble(s.toString());
                        updateConversions(usdAmount);
                    } else {
                        clearAmounts();
                    }
                } catch (Exception e) {
                    e.printStackTrace();  // 捕获异常
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {}
        });
    }

    private void updateConversions(double usdAmount) {
        // The map is rebuilt on every keystroke. Each view is its own key, so HashMap's
        // unspecified iteration order does not change which value lands in which view.
        Map<TextView, Double> currencyMap = new HashMap<>();
        currencyMap.put(usdView, usdRate);
        currencyMap.put(eurView, eurRate);
        currencyMap.put(jpyView, jpyRate);
        currencyMap.put(krwView, krwRate);
        currencyMap.put(twdView, twdRate);
        currencyMap.put(gbpView, gbpRate);

        for (Map.Entry<TextView, Double> entry : currencyMap.entrySet()) {
            // With an input of 100, jpyRate 16.50 gives 1650.0, shown as "1650.00", and krwRate
            // gives "17480.00".
            double amount = usdAmount * entry.getValue();
            entry.getKey().setText(format.format(amount));
        }
    }

    private void clearAmounts() {
        usdView.setText("");
        eurView.setText("");
        jpyView.setText("");
        krwView.setText("");
        twdView.setText("");
        gbpView.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
