/*
 * Converts a whole number typed in a chosen base into binary, octal, decimal and hexadecimal. The
 * spinner picks the input base, and every text change reruns convert, which parses the input as a
 * long in that base and writes the four results, each prefixed by its base's label string.
 * Choosing another base clears the input, and through the watcher this puts the plain labels back.
 */
package com.base.toolslibrary.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.base.toolslibrary.R;

import base.BaseActivity;

public class DecimalConvertActivity extends BaseActivity {

    public final static String binaryLabel = String.valueOf(R.string.binarySystem);

    private Spinner systemSpinner;
    private EditText inputEdit;
    private TextView binaryView;
    private TextView octalView;
    private TextView decimalView;
    private TextView hexView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decimal_convert);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        systemSpinner = findViewById(R.id.spinner);
        inputEdit = findViewById(R.id.inputEditText);
        binaryView = findViewById(R.id.binaryResult);
        octalView = findViewById(R.id.octalResult);
        decimalView = findViewById(R.id.decimalResult);
        hexView = findViewById(R.id.hexResult);

        // 初始化 Spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.number_systems, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        systemSpinner.setAdapter(adapter);

        // 设置 Spinner 的选择事件
        systemSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Text typed for the old base is discarded rather than read again in the new base.
                inputEdit.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // 设置输入框的文本变化监听
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                convert();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void convert() {
        String inputValue = inputEdit.getText().toString().trim();

        // The result views double as labels: with no input they show only each base's name.
        if (inputValue.isEmpty()) {
            // 如果输入为空，显示默认标签
            binaryView.setText(R.string.binarySystem);
            octalView.setText(R.string.OctalSystem);
            decimalView.setText(R.string.tenSystem);
            hexView.setText(R.string.hexadecimalSystem);
            return;
        }

        // 解析输入值
        long decimalValue;
        try {
            // Long.parseLong accepts an optional leading sign but no prefix such as 0x; for
            // example, with hexadecimal selected, "ff" parses to 255 and shows 11111111, 377, 255
            // and ff.
            decimalValue = Long.parseLong(inputValue, radixOf(systemSpinner.getSelectedItem().toString()));
        } catch (NumberFormatException e) {
            // Digits invalid for the base, a lone sign, or a value beyond the long range all leave
            // the views showing the last valid result.
            return;
        }

        // The value is parsed in the selected base above, so every base shows the same four lines.
        // Negative values print in 64-bit two's complement here and in hex: -1 gives 64 ones
        // and "ffffffffffffffff".
        String name = getString(R.string.binarySystem) + "：" + Long.toBinaryString(decimalValue);
        binaryView.setText(name);
        name = getString(R.string.OctalSystem) + "：" + Long.toOctalString(decimalValue);
        octalView.setText(name);
        // The decimal line prints the signed value, unlike the other three.
        name = getString(R.string.tenSystem) + "：" + decimalValue;
        decimalView.setText(name);
        name = getString(R.string.hexadecimalSystem) + "：" + Long.toHexString(decimalValue);
        hexView.setText(name);
    }

    private int radixOf(String system) {
        // Matches the spinner's item text against the same label strings used for output; any
        // other text, including the decimal label, falls back to base 10.
        if (getString(R.string.binarySystem).equals(system)) return 2;
        if (getString(R.string.OctalSystem).equals(system)) return 8;
        if (getString(R.string.hexadecimalSystem).equals(system)) return 16;
        return 10;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
