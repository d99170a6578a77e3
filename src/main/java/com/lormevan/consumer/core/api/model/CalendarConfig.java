package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import java.util.List;

import unnamed.JsonField;

/**
 * Room and guest picker settings of the date and guest calendar.
 */
public class CalendarConfig extends BaseModel {

    @JsonField(name = "max_guest_per_room")
    private int maxGuestPerRoom;

    @JsonField(name = "guest_config")
    private List<DynamicGuestConfig> guestConfig;

    public int getMaxGuestPerRoom() {
        return maxGuestPerRoom;
    }

    public List<DynamicGuestConfig> getGuestConfig() {
        return guestConfig;
    }
}
