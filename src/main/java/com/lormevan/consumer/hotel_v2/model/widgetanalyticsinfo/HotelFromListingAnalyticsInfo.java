/*
 * Holds the search context carried from the list to the hotel page. Callers can set the public
 * fields directly after the empty constructor, or all at once through the seven-argument one, and
 * the getters read them back.
 */
package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo;

/** What the search list knew when the hotel was opened: the search event and its filters. */
public class HotelFromListingAnalyticsInfo {
    public String searchEventId, bookingSource, listingGaDimension, searchText, selectedLocation;
    /**
     * The boxed Booleans stay null when never set.
     */
    public Boolean isPAHSelected, isPriceFilterSelected;

    public HotelFromListingAnalyticsInfo() {
    }

    /**
     * The argument order differs from the field declarations: the two flags come first, and
     * searchEventId comes after listingGaDimension, so positional calls must follow this list.
     */
    public HotelFromListingAnalyticsInfo(Boolean isPAHSelected, Boolean isPriceFilterSelected, String selectedLocation,
            String searchText, String listingGaDimension, String searchEventId, String bookingSource) {
        this.isPAHSelected = isPAHSelected;
        this.isPriceFilterSelected = isPriceFilterSelected;
        this.selectedLocation = selectedLocation;
        this.searchText = searchText;
        this.listingGaDimension = listingGaDimension;
        this.searchEventId = searchEventId;
        this.bookingSource = bookingSource;
    }

    public String getSearchEventId() { return searchEventId; }
    public String getBookingSource() { return bookingSource; }
    /**
     * These return the boxed value, which may be null.
     */
    public Boolean isPAHSelected() { return isPAHSelected; }
    public Boolean isPriceFilterSelected() { return isPriceFilterSelected; }
    public String getListingGaDimension() { return listingGaDimension; }
    public String getSearchText() { return searchText; }
    public String getSelectedLocation() { return selectedLocation; }
}
