package com.lormevan.consumer.api.model;

import unnamed.JsonField;

/**
 * The hero banner of the app configuration: an image shown between a start and an end time.
 */
public class Hero extends BaseModel {

    @JsonField(name = "image_url")
    public String heroImageUrl;

    @JsonField(name = "start_time")
    public String startTime;

    @JsonField(name = "end_time")
    public String endTime;

    @JsonField(name = "show_logo")
    public boolean showHeroImageLogo;
}
