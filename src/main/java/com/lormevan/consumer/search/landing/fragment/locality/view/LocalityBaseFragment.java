package com.lormevan.consumer.search.landing.fragment.locality.view;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.search.calendar.CalendarData;

/** A landing page of a city's localities: its city and calendar come in its arguments. */
public abstract class LocalityBaseFragment extends BaseFragment {
    protected CalendarData calendarData;

    public City getCity() {
        return getArguments() == null ? null : getArguments().getParcelable("city");
    }

    public City getSelectedCity() {
        return getCity();
    }

    public void setCalendarData(CalendarData calendarData) {
        this.calendarData = calendarData;
    }

    public abstract void refreshData();

    public void refresh() {
        refreshData();
    }
}
