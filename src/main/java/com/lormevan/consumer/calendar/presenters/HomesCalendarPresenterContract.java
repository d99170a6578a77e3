/*
 * Contract for the homes calendar presenter: it binds calendar data, hands out a date-selection
 * listener for each mode, applies pax choices and date resets, and logs each user step from
 * showing the calendar to dismissing it.
 */
package com.lormevan.consumer.calendar.presenters;

import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.squareup.timessquare.CalendarPickerView;

import unnamed.HomesCalendarData;

/** The homes calendar's presenter, as its sheet drives it. */
public interface HomesCalendarPresenterContract {
    /**
     * Returns a date-selection listener for the given mode number.
     */
    CalendarPickerView.OnDateSelectedListener getListenerFor(int mode);

    void logPaxChanged(HomesPaxConfig homesPaxConfig);

    void logFieldChanged(String field);

    void logDateChanged(String date);

    void logGuestsSelected(String guests, Integer count);

    void logCalendarShown();

    void logDismiss();

    void logDoneClicked();

    void bind(HomesCalendarData data);

    void setCalendarDataListener(HomesCalendarPresenter.CalendarDataListener listener);

    void resetDates();

    void onPaxConfigSelected(Integer option, HomesPaxConfig homesPaxConfig);
}
