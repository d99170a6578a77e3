/*
 * Popup details: the target screen, an image URL, a frequency and the list of actions to show.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.JsonField;

public class GenericPopupMetaData extends BaseModel {
    @JsonField(name = "screen_name")
    public String screenName;
    @JsonField(name = "image_url")
    public String imageUrl;
    public int frequency;
    public List<GenericPopupAction> actions;
}
