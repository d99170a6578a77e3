package com.lormevan.consumer.bookingconfirmation.model.widgets;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** Feedback to collect for a stay: the CTA (its category picks the form), the booking, and the hours between showings. */
public class FeedbackCollectionData {
    @SerializedName("collection_cta")
    private CTA collectionCta;
    @SerializedName("booking_id")
    private String bookingId;
    @SerializedName("delay")
    private int delay;

    public CTA getCollectionCta() {
        return collectionCta;
    }

    public String getBookingId() {
        return bookingId;
    }

    public int getDelay() {
        return delay;
    }
}
