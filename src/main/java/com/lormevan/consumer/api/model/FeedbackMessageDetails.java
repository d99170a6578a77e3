/*
 * Holds the message text plus app version, OS version and device, stored under JSON keys that
 * contain spaces.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;

public class FeedbackMessageDetails extends BaseModel {

    public String content;

    @JsonField(name = "App Version")
    public String appVersion;

    @JsonField(name = "OS Version")
    public String osVersion;

    @JsonField(name = "Device")
    public String device;
}
