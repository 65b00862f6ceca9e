/*
 * Reads height, weight and age, and checks the first two. It computes BMI and hands it to
 * BMIResult as the float extra "BMI", with the age passed as the unparsed string extra "age". It
 * then finishes, so going back from the result skips this form.
 */
package com.base.toolslibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.base.toolslibrary.R;

/**
 * BMI input: height in cm, weight in kg and age. BMI = weight / (height in m)², shown by
 * BMIResult.
 */
public class BMICalculator extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_calculator);

        EditText heightInput = findViewById(R.id.et_height);
        EditText weightInput = findViewById(R.id.et_weight);
        EditText ageInput = findViewById(R.id.et_age);
        Button calculate = findViewById(R.id.btn_bmi_calculate);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String height = heightInput.getText().toString().trim();
                String weight = weightInput.getText().toString().trim();
                // Age is never checked; an empty age is passed on as an empty string.
                if (TextUtils.isEmpty(height) || TextUtils.isEmpty(weight)) {
                    Toast.makeText(BMICalculator.this, "请输入身高和体重", Toast.LENGTH_SHORT).show();
                    return;
                }
                float meters;
                float kilograms;
                try {
                    // Height is entered in centimetres, hence the division: 175 becomes 1.75.
                    meters = Float.parseFloat(height) / 100f;
                    kilograms = Float.parseFloat(weight);
                } catch (NumberFormatException e) {
                    Toast.makeText(BMICalculator.this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Zero or negative values are rejected, which also keeps the division below from
                // using a zero height.
                if (meters <= 0 || kilograms <= 0) {
                    Toast.makeText(BMICalculator.this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(BMICalculator.this, BMIResult.class);
                intent.putExtra("age", ageInput.getText().toString().trim());
                // For example, 70 kg at 1.75 m gives 70 / 3.0625 ≈ 22.86.
                intent.putExtra("BMI", kilograms / (meters * meters));
                startActivity(intent);
                finish();
            }
        });
    }
}
