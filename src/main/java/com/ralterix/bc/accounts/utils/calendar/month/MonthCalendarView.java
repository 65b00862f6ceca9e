/*
 * The constructor builds one header cell per string in the array, then 42 day cells in six rows
 * stored row by row in cells, and finally shows today's month with today selected. setMonth is the
 * only place that fills the grid. It records year, month and selectedDay, lays the days out from
 * the weekday of the 1st, and gives each in-month cell a listener that calls setMonth again with
 * its day before notifying the listener. The getters return the values last passed to setMonth.
 */
package com.ralterix.bc.accounts.utils.calendar.month;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tools.box.R;

import java.util.Calendar;

/**
 * Month grid: a row of week names (array calendar_week, Sunday first) over six rows of days.
 * Days of the shown month can be tapped; the tapped day is marked and reported.
 */
public class MonthCalendarView extends LinearLayout {

    public interface OnDateClickListener {
        void onClickDate(int year, int month, int day);
    }

    /**
     * Six weeks of seven days covers any month: at most 6 leading blanks plus 31 days is 37 cells.
     */
    private final TextView[] cells = new TextView[42];
    private int year;
    private int month;
    private int selectedDay;
    private OnDateClickListener listener;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = newRow();
        // The header gets as many cells as the array has entries; the day columns line up only if
        // the array holds seven names, Sunday first.
        for (String name : getResources().getStringArray(R.array.calendar_week)) {
            TextView cell = newCell();
            cell.setText(name);
            header.addView(cell);
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout row = newRow();
            for (int c = 0; c < 7; c++) {
                TextView cell = newCell();
                cells[r * 7 + c] = cell;
                row.addView(cell);
            }
        }
        Calendar today = Calendar.getInstance();
        setMonth(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows the month (0-based, as in Calendar) with day selected. */
    public void setMonth(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.selectedDay = day;
        Calendar first = Calendar.getInstance();
        // clear drops the current time and other fields, so only the date set next is used.
        first.clear();
        first.set(year, month, 1);
        // offset is the number of blank cells before the 1st. Example: a month starting on
        // Wednesday gives 4 − 1 = 3, so cells 0 to 2 stay empty and cell 3 shows 1.
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            // Example with offset 3 in a 30-day month: cell 3 is day 1, cell 32 is day 30, and
            // cells 33 to 41 are blank.
            int d = i - offset + 1;
            if (d >= 1 && d <= days) {
                cell.setText(String.valueOf(d));
                // Only the cell equal to selectedDay is highlighted; a day past the month's
                // length, such as 31 in a 30-day month, leaves no cell marked.
                cell.setBackgroundColor(d == selectedDay ? Color.parseColor("#FF0F89FD") : Color.TRANSPARENT);
                cell.setTextColor(d == selectedDay ? Color.WHITE : Color.BLACK);
                // The lambda captures d but reads year and month from the fields at tap time; it
                // redraws with d selected before reporting it.
                cell.setOnClickListener(v -> {
                    setMonth(this.year, this.month, d);
                    if (listener != null) {
                        listener.onClickDate(this.year, this.month, d);
                    }
                });
            } else {
                cell.setText("");
                cell.setBackgroundColor(Color.TRANSPARENT);
                // Clearing the listener makes blank cells do nothing on tap, even if they showed a
                // day in the month drawn before.
                cell.setOnClickListener(null);
            }
        }
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        // Each row is added to this view as soon as it is made, so rows stack in creation order
        // with the header first.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newCell() {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        // Zero width with weight 1 splits each row into equal columns; the padding is in raw
        // pixels, not dp.
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }
}
