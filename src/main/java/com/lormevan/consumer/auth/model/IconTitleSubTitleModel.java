package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * A message made of an icon, a title and a subtitle, as the reset-link request answers.
 */
public class IconTitleSubTitleModel extends BaseModel {

    @JsonField(name = "icon_code")
    public Integer iconCode;

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "subtitle")
    public String subtitle;
}
