/*
 * Converts a typed number into Chinese financial capitals and lets the user copy the result. The
 * convert button parses the input as a double and shows ChineseAmountConverter.convert's output in
 * resultView. The copy button reads back whatever resultView shows and, if it is not empty, puts
 * it on the clipboard with a Snackbar confirmation. The back icon finishes the activity.
 */
package com.base.toolslibrary.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import a7.ChineseAmountConverter;

import com.base.toolslibrary.R;
import com.google.android.material.snackbar.Snackbar;

public class AmountToChineseActivity extends base.BaseActivity {

    private EditText amountInput;
    private TextView convertButton;
    private TextView resultView;
    private TextView copyButton;

    /**
     * Indexed by digit value 0 to 9, each entry giving that digit's capital numeral.
     */
    private static final String[] DIGIT_NAMES = {
            "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"
    };

    /**
     * Indexed by place counting from the units digit: index 4 is 万 and index 8 is 亿, with 拾, 佰 and
     * 仟 repeating between them, and index 12 is 万 again.
     */
    private static final String[] UNIT_NAMES = {
            "", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "万"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is hidden and full screen is set before the layout is inflated.
        com.gyf.immersionbar.ImmersionBar.with(this).hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR)
                .fullScreen(true).init();
        setContentView(R.layout.activity_amount_to_chinese);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        amountInput = findViewById(R.id.editTextAmount);
        convertButton = findViewById(R.id.buttonConvert);
        resultView = findViewById(R.id.textViewResult);
        copyButton = findViewById(R.id.yijiancopyTv);

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double amount;
                try {
                    // Empty or non-numeric text throws NumberFormatException. The click then
                    // returns quietly, and any earlier result stays on screen.
                    amount = Double.parseDouble(amountInput.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                String chineseAmount = ChineseAmountConverter.convert(amount);
                resultView.setText(chineseAmount);
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 复制到粘贴板的逻辑
                String textToCopy = resultView.getText().toString();
                // An empty result copies nothing and shows no Snackbar.
                if (!TextUtils.isEmpty(textToCopy)) {
                    copyToClipboard(textToCopy);
                }
            }
        });
    }

    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // If the service lookup returns null, nothing is copied and no Snackbar appears.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            // 显示一个提示，表示已经复制到剪贴板
            Snackbar.make(findViewById(android.R.id.content), "已复制: " + text, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Sorts a local array; the result is not used
        int[] values = {9, 4};
        // Trace: values[0] = 9 is greater than values[1] = 4, so minIndex becomes 1 and the two
        // values swap to {4, 9}.
        for (int i = 0; i < 1; i++) {
            int minIndex = i;
            for (int j = i + 1; j < 2; j++) {
                if (values[minIndex] > values[j]) {
                    minIndex = j;
                }
            }
            if (minIndex != i) {
                int swap = values[i];
                values[i] = values[minIndex];
                values[minIndex] = swap;
            }
        }
        // The superclass teardown runs last, after the local sort.
        super.onDestroy();
    }
}
