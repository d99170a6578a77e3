package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheel of years from minYear to maxYear. By default it spans the hundred years up to this year.
 */
public class YearPickerView extends WheelPicker {
    private OnYearSelectedListener listener;
    private int minYear;
    private int maxYear;

    WheelPicker.Adapter adapter = new WheelPicker.Adapter();

    public YearPickerView(Context context) {
        this(context, null);
    }

    public YearPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxYear = Calendar.getInstance().get(Calendar.YEAR);
        minYear = maxYear - 100;
        adapter.setData(years());
        setAdapter(adapter);
    }

    @Override
    protected void onItemSelected(int position, Object data) {
        if (listener != null) {
            listener.onYearSelected(this, position, getYearAt(position));
        }
    }

    @Override
    public int getDefaultItemPosition() {
        // Starts on the latest year.
        return maxYear - minYear;
    }

    private List<Integer> years() {
        List<Integer> years = new ArrayList<>();
        for (int y = minYear; y <= maxYear; y++) {
            years.add(y);
        }
        return years;
    }

    /** Rebuilds the years after a bound changed, keeping the selected year where it still fits. */
    private void updateYears(int year) {
        adapter.setData(years());
        setYear(year);
    }

    public void setMinYear(int minYear) {
        int year = getYear();
        this.minYear = minYear;
        updateYears(year);
    }

    public void setMaxYear(int maxYear) {
        int year = getYear();
        this.maxYear = maxYear;
        updateYears(year);
    }

    public void setOnYearSelectedListener(OnYearSelectedListener listener) {
        this.listener = listener;
    }

    public int getYear() {
        return getYearAt(getCurrentItemPosition());
    }

    private int getYearAt(int position) {
        return minYear + position;
    }

    /** A year outside minYear to maxYear selects the nearest end. */
    public void setYear(int year) {
        setSelectedItemPosition(year - minYear);
    }

    public interface OnYearSelectedListener {
        void onYearSelected(YearPickerView picker, int position, int year);
    }
}
