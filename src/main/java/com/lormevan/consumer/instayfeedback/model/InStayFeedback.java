package com.lormevan.consumer.instayfeedback.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.Booking;

/** A stay's feedback form: its questions and the booking. */
public class InStayFeedback {
    @SerializedName("questionnaire")
    public Questionnaire questionnaire;
    @SerializedName("booking")
    public Booking booking;

    public static class Questionnaire {
        @SerializedName("title")
        public String title;
    }
}
