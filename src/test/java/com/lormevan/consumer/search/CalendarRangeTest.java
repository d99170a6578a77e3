/*
 * Builds the search date pager for a stay that starts three days from today and lasts a given
 * number of nights, taps apply and records what the date listener receives. A zero-night stay
 * leaves the listener uncalled, and a two-night stay reaches it with dates two days apart.
 */
package com.lormevan.consumer.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.ui.view.CalendarPagerLayout;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DateUtils;

/** The search bar's date pager: a stay needs at least one night before apply searches. */
@RunWith(RobolectricTestRunner.class)
public class CalendarRangeTest {
    /**
     * Filled by the date listener. JUnit makes a new test instance for each test method, so each
     * test starts with both entries null.
     */
    private final SearchDate[] searched = new SearchDate[2];

    private CalendarPagerLayout pagerFor(int nights) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CalendarPagerLayout pager = new CalendarPagerLayout(activity);
        Calendar in = Calendar.getInstance();
        // Check-in is three days from today and checkout is that day plus the nights; for example,
        // 2 nights gives a checkout five days from today.
        in.add(Calendar.DATE, 3);
        Calendar out = (Calendar) in.clone();
        out.add(Calendar.DATE, nights);
        SearchParams params = new SearchParams();
        params.setDates(SearchDate.getDefaultSearchDate(in.getTime()), SearchDate.getDefaultSearchDate(out.getTime()));
        pager.bindSearch(params, null, 3, 3);
        pager.setDateChangeListener((checkIn, checkOut, early, rooms) -> {
            searched[0] = checkIn;
            searched[1] = checkOut;
        });
        return pager;
    }

    @Test
    public void sameDayStayIsRefusedTwoNightsSearch() {
        pagerFor(0).findViewById(R.id.apply).performClick();
        // A null check-in means that apply never reached the listener.
        assertNull(searched[0]);

        pagerFor(2).findViewById(R.id.apply).performClick();
        assertEquals(2, DateUtils.daysBetween(searched[0].getCalendar(), searched[1].getCalendar()));
    }
}
