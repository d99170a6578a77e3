/*
 * Kinds an attribute can be tagged with: general, timestamp, location or device.
 */
package com.moengage.core.internal.model;

public enum AttributeType {
    GENERAL,
    TIMESTAMP,
    LOCATION,
    DEVICE
}
