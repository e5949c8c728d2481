/*
 * Builds the wheel's list of consecutive years and converts between a year and its position, with
 * position 0 being minYear, so each conversion adds or subtracts minYear. Changing the range
 * rebuilds the list and tries to keep the year that was selected.
 */
package com.alvorix.widget.daypickerview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheel of the years from minYear to maxYear (by default 1900 to this year).
 */
public class YearWheelView extends WheelView<Integer> {

    private int minYear = 1900;
    private int maxYear = Calendar.getInstance().get(Calendar.YEAR);

    public YearWheelView(Context context) {
        this(context, null);
    }

    public YearWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initialisers have run once super returns, so the list starts as 1900 through the
        // current calendar year.
        updateYears();
    }

    public void setMinYear(int minYear) {
        setYearRange(minYear, maxYear);
    }

    public void setMaxYear(int maxYear) {
        setYearRange(minYear, maxYear);
    }

    public void setYearRange(int minYear, int maxYear) {
        int selected = getSelectedYear();
        this.minYear = minYear;
        // A max below min is raised to min, so the list holds at least one year: (2000, 1990)
        // gives just 2000.
        this.maxYear = Math.max(minYear, maxYear);
        updateYears();
        setCurrentItem(selected - this.minYear);
    }

    public void setSelectedYear(int year) {
        setSelectedItemPosition(year - minYear);
    }

    public int getSelectedYear() {
        return minYear + getCurrentItem();
    }

    private void updateYears() {
        List<Integer> years = new ArrayList<>();
        for (int year = minYear; year <= maxYear; year++) {
            years.add(year);
        }
        setData(years);
    }
}
