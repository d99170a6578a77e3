/*
 * Bundles the values fixed when the booking button is set up. All of them are final and passed
 * through the constructor, except one price field that is set later. The getters return them
 * unchanged. getActionWiseEventsData stores no map of its own and reads through the widget info
 * provider, so it reflects whatever that provider returns at the time of the call.
 */
package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;

import java.util.HashMap;
import java.util.List;

import unnamed.HotelWidgetInfoProvider;

/** What the hotel page hands the booking button on event 7: the hotel, its request and its CTA. */
public class BookingAssociatedData {
    private final HotelUpdateInfo hotelUpdateInfo;
    private final Hotel hotel;
    private final HotelWidgetInfoProvider widgetEnvironmentInfoProvider;
    private final boolean isHDPCollapsable;
    private final BookingBtnCta cta;
    private final String checkinDate;
    private final HotelRequestBody hotelBodyRequest;
    /**
     * The only non-final field: it stays null until setPriceInfo is called, so readers must handle
     * a missing price.
     */
    private BookingBtnPriceInfo priceInfo;

    public BookingAssociatedData(HotelUpdateInfo hotelUpdateInfo, Hotel hotel, HotelWidgetInfoProvider provider,
                                 boolean isHDPCollapsable, BookingBtnCta cta, String checkinDate,
                                 HotelRequestBody hotelBodyRequest) {
        this.hotelUpdateInfo = hotelUpdateInfo;
        this.hotel = hotel;
        this.widgetEnvironmentInfoProvider = provider;
        this.isHDPCollapsable = isHDPCollapsable;
        this.cta = cta;
        this.checkinDate = checkinDate;
        this.hotelBodyRequest = hotelBodyRequest;
    }

    public HotelUpdateInfo getHotelUpdateInfo() { return hotelUpdateInfo; }

    public Hotel getHotel() { return hotel; }

    public HotelWidgetInfoProvider getWidgetEnvironmentInfoProvider() { return widgetEnvironmentInfoProvider; }

    public boolean isHDPCollapsable() { return isHDPCollapsable; }

    public BookingBtnCta getCta() { return cta; }

    public String getCheckinDate() { return checkinDate; }

    public HotelRequestBody getHotelBodyRequest() { return hotelBodyRequest; }

    public BookingBtnPriceInfo getPriceInfo() { return priceInfo; }

    public void setPriceInfo(BookingBtnPriceInfo priceInfo) { this.priceInfo = priceInfo; }

    /**
     * Returns null, not an empty map, when no provider was given, so callers need a null check
     * before looking up an action's events.
     */
    public HashMap<String, List<EventsData>> getActionWiseEventsData() {
        return widgetEnvironmentInfoProvider != null ? widgetEnvironmentInfoProvider.getActionWiseEventsData() : null;
    }
}
