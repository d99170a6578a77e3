/*
 * Holds availability and campaign flags, an int window and a TimeSlot for one filter.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;

public class FilterMetaData {

    public boolean available;

    public boolean disable;

    @JsonField(name = "campaign_active")
    public boolean campaignActive;

    public int window;

    @JsonField(name = "slot")
    public TimeSlot slot;

}
