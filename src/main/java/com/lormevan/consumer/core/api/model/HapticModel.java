package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * Whether taps give haptic feedback, and how long it lasts.
 */
public class HapticModel extends BaseModel {

    @JsonField(name = "enabled")
    public boolean enabled;

    @JsonField(name = "duration")
    public long duration;
}
