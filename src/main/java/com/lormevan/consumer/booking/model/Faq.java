package com.lormevan.consumer.booking.model;

/** A question and its answer. */
public class Faq {
    public String title;
    public String description;
}
