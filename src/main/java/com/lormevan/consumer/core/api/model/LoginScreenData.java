package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * One onboarding page: an image with a title and a subtitle.
 */
public class LoginScreenData extends BaseModel {

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "subtitle")
    public String subtitle;

    @JsonField(name = "image_url")
    public String imageUrl;
}
