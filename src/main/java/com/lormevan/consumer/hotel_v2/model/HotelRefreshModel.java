package com.lormevan.consumer.hotel_v2.model;

/** Asks the hotel page to fetch the hotel again (event 5), after a login or a corporate switch. */
public class HotelRefreshModel {
    public final boolean isShouldloginRefresh;
    public final boolean isUpdatingFromCorporate;

    public HotelRefreshModel(boolean isShouldloginRefresh, boolean isUpdatingFromCorporate) {
        this.isShouldloginRefresh = isShouldloginRefresh;
        this.isUpdatingFromCorporate = isUpdatingFromCorporate;
    }
}
