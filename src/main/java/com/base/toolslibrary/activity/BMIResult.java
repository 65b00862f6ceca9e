/*
 * Shows a BMI passed in by intent, rounded to two decimals, together with the age text, a category
 * from BmiCategory and a condition from BmiCondition. Pressing back and the recalculate button
 * both go through openCalculator, which starts BMICalculator.
 */
package com.base.toolslibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.base.toolslibrary.R;

import f7.BmiCategory;
import f7.BmiCondition;

public class BMIResult extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, and a new BMICalculator is started afterwards.
        openCalculator();
    }

    private void openCalculator() {
        Intent intent = new Intent(this,BMICalculator.class);
        startActivity(intent);
        fileList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmiresult);
        Intent intent = getIntent();
        String age = intent.getStringExtra("age");
        // A missing "BMI" extra reads as 0, and a missing "age" extra gives null text.
        float result = intent.getFloatExtra("BMI", 0f);
        // Rounds to two decimals: 22.4567 × 100 = 2245.67, which rounds to 2246, and 2246 / 100f
        // gives 22.46.
        result=Math.round(result*100)/100f;
        TextView yourBMI = findViewById(R.id.your_bmi);
        TextView setAge = findViewById(R.id.tool_age_btn);
        setAge.setText(age);
        yourBMI.setText(String.valueOf(result));
        TextView setCategory = findViewById(R.id.category);
        BmiCategory bmiCategory = new BmiCategory();
        // Category and condition both come from the rounded value, so they agree with the number
        // displayed.
        String category = bmiCategory.getCategory(result);
        setCategory.setText(category);
        TextView setCondition = findViewById(R.id.condition);
        BmiCondition bmiCondition = new BmiCondition();
        String condition = bmiCondition.getCondition(result);
        setCondition.setText(condition);
        Button recalculate = findViewById(R.id.recalculate);

        recalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalculator();
            }
        });
    }
}
