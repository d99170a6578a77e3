/*
 * Mutable holder for the same pay-at-hotel log details that PayAtHotelLoggerData carries. Callers
 * fill it one field at a time through setters and read the values back through getters.
 */
package com.lormevan.consumer.hotel_v2.model;

/** Gathers the listing and pricing details logged with a pay-at-hotel booking. */
public class PayAtHotelLoggerVm {
    /**
     * Each field starts as null, or as false for isMysteryOffer, until its setter runs.
     */
    private Boolean isPAHSelected, isPriceFilterSelected;
    private String selectedLocation, searchText, listingGaDimension, bookingSource, reasonsToStay, urgencyText;
    private Double finalPrice, actualPrice, discount;
    private boolean isMysteryOffer;

    /**
     * The Boolean getters return the boxed value, so unboxing a null result, for example inside an
     * if, throws NullPointerException.
     */
    public Boolean isPAHSelected() { return isPAHSelected; }
    public void setPAHSelected(Boolean v) { isPAHSelected = v; }
    public Boolean isPriceFilterSelected() { return isPriceFilterSelected; }
    public void setPriceFilterSelected(Boolean v) { isPriceFilterSelected = v; }
    public String getSelectedLocation() { return selectedLocation; }
    public void setSelectedLocation(String v) { selectedLocation = v; }
    public String getSearchText() { return searchText; }
    public void setSearchText(String v) { searchText = v; }
    public String getListingGaDimension() { return listingGaDimension; }
    public void setListingGaDimension(String v) { listingGaDimension = v; }
    public String getBookingSource() { return bookingSource; }
    public void setBookingSource(String v) { bookingSource = v; }
    /**
     * reasonsToStay and urgencyText have getters but no setters, so within this class they stay
     * null.
     */
    public String getReasonsToStay() { return reasonsToStay; }
    public String getUrgencyText() { return urgencyText; }
    public Double getFinalPrice() { return finalPrice; }
    public void setFinalPrice(Double v) { finalPrice = v; }
    public Double getActualPrice() { return actualPrice; }
    public void setActualPrice(Double v) { actualPrice = v; }
    public Double getDiscount() { return discount; }
    public void setDiscount(Double v) { discount = v; }
    /**
     * Because isMysteryOffer is a primitive, it reads false before setMysteryOffer is called.
     */
    public boolean isMysteryOffer() { return isMysteryOffer; }
    public void setMysteryOffer(boolean v) { isMysteryOffer = v; }
}
