/*
 * Carries feedback on a booking: its id, a comment, an int rating, a nullable share flag and an
 * array of issue ids.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;

public class Feedback extends BaseModel {

    @JsonField(name = "booking_id")
    public int id;

    public String comment;

    @JsonField(name = "suggest_oyo")
    public int rating;

    @JsonField(name = "can_be_shared")
    public Boolean ratingCanBeShared;

    public Integer[] issues;
}
