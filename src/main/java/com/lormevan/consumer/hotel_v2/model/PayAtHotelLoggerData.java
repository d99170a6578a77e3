/*
 * Immutable record of the search, listing and price details logged for one pay-at-hotel booking.
 * The single constructor sets every final field once, and it takes its arguments in the same order
 * the fields are declared.
 */
package com.lormevan.consumer.hotel_v2.model;

/** The pay-at-hotel log details handed to the payment page. */
public class PayAtHotelLoggerData {
    /**
     * The Boolean and Double fields are boxed, so any of them can be null. Only isMysteryOffer is
     * a primitive, so it always holds true or false.
     */
    public final Boolean isPAHSelected, isPriceFilterSelected;
    public final String selectedLocation, searchText, listingGaDimension, bookingSource, reasonsToStay, urgencyText;
    public final Double finalPrice, actualPrice, discount;
    public final boolean isMysteryOffer;

    /**
     * Copies each argument straight into its field with no checks or conversion, so nulls pass
     * through unchanged.
     */
    public PayAtHotelLoggerData(Boolean isPAHSelected, Boolean isPriceFilterSelected, String selectedLocation,
                                String searchText, String listingGaDimension, String bookingSource, String reasonsToStay,
                                String urgencyText, Double finalPrice, Double actualPrice, Double discount,
                                boolean isMysteryOffer) {
        this.isPAHSelected = isPAHSelected;
        this.isPriceFilterSelected = isPriceFilterSelected;
        this.selectedLocation = selectedLocation;
        this.searchText = searchText;
        this.listingGaDimension = listingGaDimension;
        this.bookingSource = bookingSource;
        this.reasonsToStay = reasonsToStay;
        this.urgencyText = urgencyText;
        this.finalPrice = finalPrice;
        this.actualPrice = actualPrice;
        this.discount = discount;
        this.isMysteryOffer = isMysteryOffer;
    }
}
