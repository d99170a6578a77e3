package com.lormevan.consumer.instayfeedback.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.Booking;

import java.util.List;

/** A stay's feedback form: its questions and the booking. */
public class InStayFeedback {
    @SerializedName("questionnaire")
    public List<Object> questionnaire;
    @SerializedName("booking")
    public Booking booking;
}
