/*
 * Computes the years, months and days between a birth date and a reference date that the user
 * picks. Both dates are kept as text on their buttons. The pickers write d/M/yyyy strings there,
 * and the today button starts with the current date in dd/MM/yyyy. The calculate listener parses
 * both texts back and, if the birth date is not later, shows a Joda-Time Period split into years,
 * months and days.
 */
package com.base.toolslibrary.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.base.toolslibrary.R;

import org.joda.time.Period;
import org.joda.time.PeriodType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgeCalculator extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_calculator);


        //button
        birthButton = findViewById(R.id.bt_birth);
        todayButton = findViewById(R.id.bt_today);
        calculateButton = findViewById(R.id.btn_calculate);

        //text view

        resultText = findViewById(R.id.tv_result);

        // The current year, zero-based month and day seed both pickers, so each dialog opens on
        // today whatever its button shows.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);


        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date cDate = Calendar.getInstance().getTime();
        String fDate = format.format(cDate);
        todayButton.setText(fDate);

        //click listener will show a calender UI for date selection
        birthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // birthDateListener is read when the button is clicked, and onCreate assigns it
                // further down, so it is set by then.
                Dialog dialog = new DatePickerDialog(
                        AgeCalculator.this,
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        birthDateListener,
                        year, month, day);
                // The dialog window background is made transparent so that only the Holo picker is
                // drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });
        //when user will select date , it will be updated in the button
        birthDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so 1 is added. There is no zero padding: 5
                // March 2020 becomes "5/3/2020", which "dd/MM/yyyy" still parses because slashes
                // separate the fields.
                String date = day + "/" + (month + 1) + "/" + year;
                birthButton.setText(date);
            }
        };
//when clicked on today's date
        todayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new DatePickerDialog(
                        AgeCalculator.this,
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        todayDateListener,
                        year, month, day);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });
        // Mirrors birthDateListener but writes the chosen date onto the today button.
        todayDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String date = day + "/" + (month + 1) + "/" + year;
                todayButton.setText(date);
            }
        };

        //calculate age difference on clicking calculate button

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String bDate = birthButton.getText().toString();
                // Both strings come straight from the button labels, so a birth button still
                // showing its layout text ends in a ParseException.
                String tDate = todayButton.getText().toString();
                //to store result will parse in milliseconds.
                long d1;
                long d2;

                //initialize format of date

                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    //parsing selected date texts

                    Date bday = format.parse(bDate);
                    Date tday = format.parse(tDate);


                    // Both times are local midnight in the default time zone. Equal dates pass the
                    // d1 <= d2 check and give 0 年 |0月 |0天. Birth 15/1/2000 against 20/3/2024 gives
                    // 24 years, 2 months and 5 days.
                    d1 = bday.getTime();
                    d2 = tday.getTime();

                    //checking which date is larger
                    if (d1 <= d2) {
                        //finding difference between the two dates
                        Period aC = new Period(d1, d2, PeriodType.yearMonthDay());

                        //getting year,month and days from aC

                        int yr = aC.getYears();
                        // The months and days are remainders after whole years and whole months,
                        // not running totals.
                        int mo = aC.getMonths();
                        int da = aC.getDays();
                        //displaying results

                        resultText.setText(yr + " 年 |" + mo + "月 |" + da + "天");

                    } else {
                        // A birth date after the reference date yields only this toast, and the
                        // previous result stays shown.
                        Toast.makeText(AgeCalculator.this, "BirthDate should not be larger then today's date!", Toast.LENGTH_SHORT).show();
                    }


                } catch (ParseException e) {
                    // Unparseable text is only logged, and the result view is left unchanged.
                    e.printStackTrace();
                }
            }
        });

    }

    Button birthButton;
    Button todayButton;
    Button calculateButton;
    TextView resultText;
    /**
     * Both listeners are assigned in onCreate after the click listeners that use them, which read
     * these fields at click time.
     */
    DatePickerDialog.OnDateSetListener birthDateListener;
    DatePickerDialog.OnDateSetListener todayDateListener;
}
