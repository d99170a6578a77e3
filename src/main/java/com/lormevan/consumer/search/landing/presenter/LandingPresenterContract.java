/*
 * The search landing presenter as its fragments call it, built on LandingCallback. setHeaderView,
 * getLandingConfig and getFlowType have default bodies that forward to attachHeader,
 * getSearchContext and getLaunchMode, so an implementer writes only the abstract methods. In
 * LandingPresenter, attachHeader has to come before start for the header to be filled.
 */
package com.lormevan.consumer.search.landing.presenter;

import com.lormevan.consumer.search.calendar.CalendarData;

import unnamed.LandingCallback;
import unnamed.LandingHeaderContract;
import unnamed.LandingState;
import unnamed.ObservableData;
import unnamed.SearchContext;

/** The search landing's presenter as its fragments call it; its city and locality pages report to it. */
public interface LandingPresenterContract extends LandingCallback {
    void attachHeader(LandingHeaderContract header);

    default void setHeaderView(LandingHeaderContract header) {
        attachHeader(header);
    }

    void start();

    void stop();

    void onCorporateToggled();

    ObservableData.Observer<CalendarData> getCalendarObserver();

    LandingState getLandingState();

    SearchContext getSearchContext();

    /**
     * Forwards to getSearchContext, so in LandingPresenter every call builds a new SearchContext.
     */
    default SearchContext getLandingConfig() {
        return getSearchContext();
    }

    int getLaunchMode();

    default int getFlowType() {
        return getLaunchMode();
    }

    CalendarData getCalendarData();

    boolean isCityChanged(int cityId);

    void setCityId(int cityId);

    String getUserFlow();
}
