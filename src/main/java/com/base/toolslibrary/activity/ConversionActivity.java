/*
 * Keeps four number fields in step: whatever is typed into one is converted by NumberConverter and
 * written into the other three. All fields share one focus listener and one TextWatcher; the focus
 * listener records which field the user is in, and onTextChanged treats that field as the source.
 * Every conversion passes through the second field's value, so a source other than the second is
 * first turned into the second's form and the rest are derived from that.
 */
package com.base.toolslibrary.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.base.toolslibrary.R;
import com.base.toolslibrary.utils.NumberConverter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;

public class ConversionActivity extends AppCompatActivity implements View.OnFocusChangeListener, TextWatcher {

    ViewGroup rootLayout;
    Toolbar toolbar;
    TextInputEditText firstInput;
    TextInputEditText secondInput;
    TextInputEditText thirdInput;
    TextInputEditText fourthInput;
    TextInputLayout fourthLayout;
    TextInputLayout thirdLayout;
    private TextInputEditText[] inputs;
    /**
     * Field that last gained focus; it is the only way onTextChanged can tell where a change came
     * from, and losing focus leaves it unchanged.
     */
    private TextInputEditText focusedInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fullScreen(true)
                .init();

        setContentView(R.layout.activity_conversion);

        rootLayout = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        firstInput = findViewById(R.id.textInputEditText1);
        secondInput = findViewById(R.id.textInputEditText2);
        thirdInput = findViewById(R.id.textInputEditText3);
        fourthInput = findViewById(R.id.textInputEditText4);
        fourthLayout = findViewById(R.id.textInputLayout4);
        thirdLayout = findViewById(R.id.textInputLayout3);

        // The second bar setup, run after the layout is set, makes the content fit the system
        // windows and colors the status and navigation bars, following dark mode.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .autoDarkModeEnable(true)
                .init();

        toolbar.setTitle(getString(R.string.进制转换));

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar's up arrow behaves like the back button.
        toolbar.setNavigationOnClickListener(this::navigateBack);

        inputs = new TextInputEditText[]{firstInput, secondInput, thirdInput, fourthInput};

        for (TextInputEditText inputEditText : inputs) {
            inputEditText.setOnFocusChangeListener(this);
            inputEditText.addTextChangedListener(this);
        }
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            focusedInput = (TextInputEditText) findViewById(v.getId());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            String firstStr = "";
            String secondStr = "";
            String thirdStr = "";
            String fourthStr = "";

            // 以第二个输入框的值为中转，换算出其余各框
            if (focusedInput == firstInput) {
                firstStr = s.toString();
                secondStr = NumberConverter.firstToSecond(firstStr);
                thirdStr = NumberConverter.secondToThird(secondStr);
                fourthStr = NumberConverter.secondToFourth(secondStr);
            }
            if (focusedInput == secondInput) {
                secondStr = s.toString();
                firstStr = NumberConverter.secondToFirst(secondStr);
                thirdStr = NumberConverter.secondToThird(secondStr);
                fourthStr = NumberConverter.secondToFourth(secondStr);
            }
            if (focusedInput == thirdInput) {
                thirdStr = s.toString();
                secondStr = NumberConverter.thirdToSecond(thirdStr);
                firstStr = NumberConverter.secondToFirst(secondStr);
                fourthStr = NumberConverter.secondToFourth(secondStr);
            }
            if (focusedInput == fourthInput) {
                fourthStr = s.toString();
                secondStr = NumberConverter.fourthToSecond(fourthStr);
                firstStr = NumberConverter.secondToFirst(secondStr);
                thirdStr = NumberConverter.secondToThird(secondStr);
            }

            // Any converter exception is thrown before this point, so the fields keep their old
            // text. setText also fires the TextWatcher, so the listeners are detached while the
            // four fields are rewritten; otherwise each write would start another conversion.
            for (TextInputEditText inputEditText : inputs) {
                inputEditText.removeTextChangedListener(this);
            }

            // 小数部分最多保留 16 位
            int decimalPointIndex = secondStr.indexOf(".");
            // Only the second field is cut, and only after the other three were derived from the
            // full value; for example, a fraction of 20 digits keeps its first 16. The check needs
            // at least one character before the point.
            if (decimalPointIndex > 0) {
                if (secondStr.substring(decimalPointIndex + 1, secondStr.length()).length() > 16)
                    secondStr = secondStr.substring(0, decimalPointIndex + 1 + 16);
            }

            firstInput.setText(firstStr);
            secondInput.setText(secondStr);
            thirdInput.setText(thirdStr);
            fourthInput.setText(fourthStr);

            for (TextInputEditText inputEditText : inputs) {
                inputEditText.addTextChangedListener(this);
            }

            // setText resets the cursor, so it is put back where the edit ended: typing one
            // character at position 3 gives start 3 and count 1, and the cursor lands at 4.
            focusedInput.setSelection(start + count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
