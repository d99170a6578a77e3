package com.lormevan.consumer.home.v2.model;

/** The range of home widgets shown, whose hotels' shortlist states are refreshed. */
public class HotelShortlistInfo {
    public final int startPosition;
    public final int endPosition;

    public HotelShortlistInfo(int startPosition, int endPosition) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }
}
