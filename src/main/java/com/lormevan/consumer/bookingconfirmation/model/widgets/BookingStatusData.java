/*
 * Four text lines of the status block, built by the constructor or by Gson from the snake_case
 * keys in each SerializedName, and read back through getters. Every value is preformatted text, so
 * the dates, guests and amount are shown as given rather than computed here.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.BaseModel;

/**
 * The booking confirmation page's status block: the status title, the stay's dates, the guests
 * and the amount line.
 */
public class BookingStatusData extends BaseModel {
    @SerializedName("title") private String title;
    @SerializedName("sub_title_dates") private String subTitleDates;
    @SerializedName("guests") private String guests;
    /**
     * The amount arrives as display text, not as a number.
     */
    @SerializedName("sub_title_amount") private String subTitleAmount;

    public BookingStatusData(String title, String subTitleDates, String guests, String subTitleAmount) {
        this.title = title;
        this.subTitleDates = subTitleDates;
        this.guests = guests;
        this.subTitleAmount = subTitleAmount;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitleDates() {
        return subTitleDates;
    }

    public String getGuests() {
        return guests;
    }

    public String getSubTitleAmount() {
        return subTitleAmount;
    }
}
