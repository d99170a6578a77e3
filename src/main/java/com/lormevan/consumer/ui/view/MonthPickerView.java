/*
 * Wheel picker listing the twelve abbreviated month names, whose positions double as zero-based
 * month numbers. The constructor attaches its own adapter and loads the names, and selections are
 * forwarded to an OnMonthSelectedListener.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.List;

public class MonthPickerView extends WheelPicker {

    private static final String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep",
            "Oct", "Nov", "Dec"};

    /**
     * Field initialisers run after the super constructor returns, so this adapter exists by the
     * time the constructor body passes it to setAdapter.
     */
    WheelPicker.Adapter adapter = new WheelPicker.Adapter();
    private OnMonthSelectedListener listener;

    public MonthPickerView(Context context) {
        this(context, null);
    }

    public MonthPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        loadMonthNames();
    }

    private void loadMonthNames() {
        List<String> months = Arrays.asList(monthNames);
        adapter.setData(months);
    }

    @Override
    protected void onItemSelected(int index, Object item) {
        if (listener != null) {
            String month = (String) item;
            // monthRaw equals the position, e.g. selecting "Mar" reports 2 for both.
            listener.onMonthSelected(this, index, month, toMonth(index));
        }
    }

    @Override
    protected void onCurrentItemChanged(int index, Object item) {

    }

    @Override
    public int getDefaultItemPosition() {
        return 0;
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        this.listener = listener;
    }

    public int getMonth() {
        return toMonth(super.getCurrentItemPosition());
    }

    /**
     * Position and month number are the same zero-based value, which setMonth also expects.
     */
    private int toMonth(int index) {
        return index;
    }

    public void setMonth(int month) {
        setSelectedItemPosition(month);
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(MonthPickerView monthPicker, int position, String month, int monthRaw);
    }

}
