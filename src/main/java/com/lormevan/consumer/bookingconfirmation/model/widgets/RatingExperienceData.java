package com.lormevan.consumer.bookingconfirmation.model.widgets;

import com.google.gson.annotations.SerializedName;

/** The confirmation page's "rate your booking experience" strip: its title. */
public class RatingExperienceData {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
