/*
 * Describes a popup alert with its dates and metadata; isForScreen matches the metadata's screen
 * name against one of these screen constants.
 */
package com.lormevan.consumer.api.model;

import android.text.TextUtils;

import unnamed.JsonField;

/**
 * Model class for Generic Popup.
 */
public class GenericPopup extends BaseModel {

    public static final String HOME_SCREEN = "home";
    public static final String SEARCH_SCREEN = "search";
    public static final String HOTEL_SCREEN = "hotel";

    public int id;
    public String name;

    @JsonField(name = "alert_type")
    public String alertType;

    @JsonField(name = "meta_data")
    public GenericPopupMetaData metaData;

    @JsonField(name = "start_date")
    public String startDate;
    @JsonField(name = "end_date")
    public String endDate;

    /**
     * False when the metadata or its screen name is missing. Otherwise the match is exact and
     * case-sensitive, so 'Home' does not match HOME_SCREEN.
     */
    public boolean isForScreen(String screenName) {
        return metaData != null && !TextUtils.isEmpty(metaData.screenName)
                && metaData.screenName.equals(screenName);
    }
}
