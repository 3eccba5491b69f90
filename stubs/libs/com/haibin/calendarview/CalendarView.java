/*
 * Stand-in for CalendarView (com.haibin.calendarview), which is not served here: written from this
 * app's callers.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * A month grid, weeks starting on Sunday, whose rows share the view's height (the day numbers shrink
 * to fit a short one). Tapping a day reports it as selected.
 */
public class CalendarView extends FrameLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final GridLayout grid;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        scrollToCalendar(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /**
     * Shows the month of the given day.
     */
    public void scrollToCalendar(int year, int month, int day) {
        // Each call rebuilds one month's grid; this stub has no month paging, unlike CalendarView,
        // which lets the user swipe between months.
        grid.removeAllViews();
        for (String week : WEEK) {
            grid.addView(cell(week, Color.GRAY));
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        for (int i = 1; i < first.get(java.util.Calendar.DAY_OF_WEEK); i++) {
            grid.addView(cell("", Color.TRANSPARENT));
        }
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            TextView cell = cell(String.valueOf(d), d == day ? Color.RED : Color.DKGRAY);
            Calendar calendar = new Calendar(year, month, d);
            // Every tapped day is reported as selected; the stub keeps no range and never calls
            // onCalendarOutOfRange, which CalendarView calls for days outside its set range.
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCalendarSelect(calendar, true);
                }
            });
            grid.addView(cell);
        }
    }

    private TextView cell(String text, int color) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 6, 14, 1, TypedValue.COMPLEX_UNIT_SP);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        params.height = 0;
        textView.setLayoutParams(params);
        return textView;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCalendarSelectListener {

        /**
         * A day outside the allowed range was tapped.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
