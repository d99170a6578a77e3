package com.lormevan.consumer.api.model;

/** One room of a booking: its adults and children. */
public class BookingGuestsConfig {
    public int adults;
    public int children;
}
