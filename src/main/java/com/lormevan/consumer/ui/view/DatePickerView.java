/*
 * Combined day, month and year wheel picker. Style attributes are read first, then the three
 * wheels are inflated and given the same style. Month and year selections call updateDays, which
 * resizes the day wheel for that month with Calendar; selecting a day has no effect here. setDate
 * calls the wheels in an order that resizes the day list before the day is chosen, and the getters
 * return each wheel's current value.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;

import java.util.Arrays;
import java.util.Calendar;

import unnamed.ViewUtils;

public class DatePickerView extends LinearLayout {
    private int defaultVisibleItems = 3;
    private int itemTextColor;
    private int selectedItemTextColor;
    private int selectorColor;
    private int itemTextSize;
    private int selectorHeight;
    private boolean curved;
    private boolean cyclic;
    /**
     * Filled from attribute index 6 with a default of 3, and passed to all three wheels.
     */
    private int visibleItemCount;

    private DayPickerView dayPicker;
    private MonthPickerView monthPicker;
    private YearPickerView yearPicker;

    private DayPickerView.OnDaySelectedListener dayListener;
    private MonthPickerView.OnMonthSelectedListener monthListener;
    private YearPickerView.OnYearSelectedListener yearListener;
    private boolean wrapEnabled;

    public DatePickerView(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DatePickerView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initialize(context, attrs, defStyle);
    }

    /**
     * readAttributes must run before initViews, because applyPickerStyle inside initViews copies
     * the fields it fills.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        readAttributes(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.date_picker_view, this);
        dayPicker = (DayPickerView) findViewById(R.id.day_picker_view);
        monthPicker = (MonthPickerView) findViewById(R.id.month_picker_view);
        yearPicker = (YearPickerView) findViewById(R.id.year_picker_view);

        // The day listener does nothing; only month and year changes trigger updateDays.
        dayListener = new DayPickerView.OnDaySelectedListener() {
            @Override
            public void onDaySelected(DayPickerView wheelPicker, int position, String dayStr, int day) {
            }
        };

        monthListener = new MonthPickerView.OnMonthSelectedListener() {
            @Override
            public void onMonthSelected(MonthPickerView wheelPicker, int position, String monthStr, int month) {
                updateDays();
            }
        };

        yearListener = new YearPickerView.OnYearSelectedListener() {
            @Override
            public void onYearSelected(YearPickerView wheelPicker, int position, int year) {
                updateDays();
            }
        };

        dayPicker.setOnDaySelectedListener(dayListener);
        monthPicker.setOnMonthSelectedListener(monthListener);
        yearPicker.setOnYearSelectedListener(yearListener);

        applyPickerStyle();
        onInitDone();
    }

    /**
     * For example, Calendar month value 1 with year 2024 gives a maximum of 29, so the day wheel
     * is rebuilt with the days 1 to 29.
     */
    private void updateDays() {
        int month = monthPicker.getMonth();
        int year = yearPicker.getYear();

        // get the max number of days for a given month for the current year
        Calendar cal = ViewUtils.getEnglishCalendar();
        // DATE is set to 1 before the month, so a current day such as 31 cannot push a shorter
        // month into the next one when the fields are resolved.
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.YEAR, year);
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // update the UI
        dayPicker.setDayCount(max);
        dayPicker.refreshItems();
    }

    /**
     * Styleable indexes: 0 item color, 1 selected color, 2 text size, 3 curved, 4 cyclic, 5 wrap,
     * 6 visible count, 7 selector color, 8 selector height; cyclic defaults to true, curved and
     * wrap to false.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Obtain view attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DatePickerView,
                defStyle, 0);
        Resources resources = getResources();

        itemTextColor = a.getColor(0,
                resources.getColor(R.color.picker_default_text_color));

        selectedItemTextColor = a.getColor(1,
                resources.getColor(R.color.picker_default_selected_text_color));

        selectorColor = a.getColor(7,
                resources.getColor(R.color.picker_default_selector_color));

        selectorHeight = a.getDimensionPixelSize(8,
                resources.getDimensionPixelSize(R.dimen.wheelSelectorHeight));

        itemTextSize = a.getDimensionPixelSize(2,
                resources.getDimensionPixelSize(R.dimen.WheelItemTextSize));

        curved = a.getBoolean(3, false);

        cyclic = a.getBoolean(4, true);

        wrapEnabled = a.getBoolean(5, false);

        visibleItemCount = a.getInt(6, 3);

        a.recycle();
    }

    /**
     * Runs only once all three wheels have been found, and gives each the same colors, size,
     * count, curve and cycle settings.
     */
    private void applyPickerStyle() {
        if ((dayPicker != null) && (monthPicker != null) && (yearPicker != null)) {
            for (WheelPicker picker : Arrays.asList(new WheelPicker[]{dayPicker, monthPicker, yearPicker})) {
                picker.setItemTextColor(itemTextColor);
                picker.setSelectedItemTextColor(selectedItemTextColor);
                picker.setItemTextSize(itemTextSize);
                picker.setVisibleItemCount(visibleItemCount);
                picker.setCurved(curved);
                picker.setCyclic(cyclic);
                picker.setVisibleItemCount(visibleItemCount);
            }
        }
    }

    // Hook for additional initialization once the pickers are set up; currently empty
    private void onInitDone() {
    }

    /**
     * Year and month are set first and updateDays resizes the day list for them, so setDay picks
     * from a list already sized for the new month.
     */
    public void setDate(int year, int month, int day) {
        yearPicker.setYear(year);
        monthPicker.setMonth(month);
        updateDays();
        dayPicker.setDay(day);
    }

    public int getYear() {
        return yearPicker.getYear();
    }

    public int getMonth() {
        return monthPicker.getMonth();
    }

    public int getDay() {
        return dayPicker.getDay();
    }

    /**
     * The bound goes straight to the year wheel; the month and day wheels are not adjusted.
     */
    public void setMinYear(int yr) {
        yearPicker.setMinYear(yr);
    }

    public void setMaxYear(int yr) {
        yearPicker.setMaxYear(yr);
    }
}
