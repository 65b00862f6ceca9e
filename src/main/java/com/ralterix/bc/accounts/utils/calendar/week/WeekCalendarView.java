/*
 * Builds a row of seven equal-width TextView cells once in the constructor, then fills them
 * through setDate, which the constructor first calls with today's date. setDate moves a cursor
 * back to the Sunday of the given day's week and walks forward one day per cell, writing each day
 * number and highlighting the matching cell. The cells array is the view's only state and is
 * rewritten on every call.
 */
package com.ralterix.bc.accounts.utils.calendar.week;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * One week row (Sunday to Saturday) around a day; that day is marked.
 */
public class WeekCalendarView extends LinearLayout {

    private final TextView[] cells = new TextView[7];

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 16, 0, 16);
            cells[i] = cell;
            // Width 0 with weight 1 gives each of the seven cells an equal share of the row.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows the week that holds the day (month 0-based, as in Calendar). */
    public void setDate(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        // clear() resets every field, including time of day, so the cursor starts from the given
        // date alone.
        date.clear();
        date.set(year, month, day);
        Calendar cursor = (Calendar) date.clone();
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7): for a Wednesday (4) this adds 1 - 4 =
        // -3 days and lands on that week's Sunday, rolling back across a month or year boundary
        // when needed.
        cursor.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - date.get(Calendar.DAY_OF_WEEK));
        for (TextView cell : cells) {
            // Month and day are compared but not year; within one week no month-and-day pair can
            // repeat, so at most one cell is marked.
            boolean selected = cursor.get(Calendar.MONTH) == month && cursor.get(Calendar.DAY_OF_MONTH) == day;
            cell.setText(String.valueOf(cursor.get(Calendar.DAY_OF_MONTH)));
            cell.setBackgroundColor(selected ? Color.parseColor("#FF0F89FD") : Color.TRANSPARENT);
            cell.setTextColor(selected ? Color.WHITE : Color.BLACK);
            cursor.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
