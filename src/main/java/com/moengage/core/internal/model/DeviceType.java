/*
 * Form factors a device is classed as: mobile, tablet or TV.
 */
package com.moengage.core.internal.model;

public enum DeviceType {
    MOBILE,
    TABLET,
    TV
}
