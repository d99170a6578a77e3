/*
 * Day wheel for DatePickerView: its adapter holds the strings "1" to dayCount, starting with 31.
 * Positions are zero-based, so position p shows day p + 1, and selections are reported with both
 * the text and the parsed number.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewUtils;

public class DayPickerView extends WheelPicker {
    private OnDaySelectedListener selectedListener;

    WheelPicker.Adapter adapter = new WheelPicker.Adapter();

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        setDayCount(31);
    }

    @Override
    protected void onItemSelected(int position, Object data) {
        // The listener is optional; data is cast to String because setDayCount only stores
        // strings.
        if(selectedListener != null){
            String val = (String) data;
            selectedListener.onDaySelected(this, position, val, getDayAt(position));
        }
    }

    @Override
    protected void onItemHighlighted(int position, Object data) {

    }

    @Override
    public int getDefaultItemPosition() {
        return 0;
    }

    /**
     * Replaces the whole list; for example, 28 gives "1" to "28", and zero or a negative count
     * gives an empty list.
     */
    public void setDayCount(int dayCount) {
        List<String> data = new ArrayList<>();
        for (int i = 1; i <= dayCount; i++) {
            data.add(String.valueOf(i));
        }
        adapter.setData(data);
    }

    public void setOnDaySelectedListener(OnDaySelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public int getDay() {
        return getDayAt(super.getCurrentItemPosition());
    }

    private int getDayAt(int position) {
        // Reads the day back from the item's text rather than computing position + 1, so the
        // result follows whatever the adapter holds.
        return ViewUtils.parseIntOrZero(adapter.getItemText(position));
    }

    /**
     * Turns a one-based day into a zero-based position: day 15 selects position 14.
     */
    public void setDay(int day) {
        setSelectedItemPosition(day - 1);
    }

    public interface OnDaySelectedListener{
        void onDaySelected(DayPickerView picker, int position, String dayStr, int day);
    }
}
