package com.lormevan.consumer.bookingconfirmation.model.widgets;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.BaseModel;

/**
 * The booking confirmation page's header as the collapsed anchor shows it: a title and an icon.
 */
public class BookingHeaderData extends BaseModel {
    @SerializedName("collapsed_title") private String collapsedTitle;
    @SerializedName("icon_code") private String iconCode;

    public BookingHeaderData(String collapsedTitle, String iconCode) {
        this.collapsedTitle = collapsedTitle;
        this.iconCode = iconCode;
    }

    public String getCollapsedTitle() {
        return collapsedTitle;
    }

    public String getIconCode() {
        return iconCode;
    }
}
