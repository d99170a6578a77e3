package com.lormevan.consumer.hotel_v2.model;

/** The hotel whose amenities page is open, as its analytics name it. */
public class HotelDataForAmenityPage {
    public String hotelName;
    public String cityName;
}
