/*
 * Immutable name/value pair of strings for one device attribute; both parts must be non-null, and
 * toString prints them quoted for logs.
 */
package com.moengage.core.internal.model;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAttribute {
    private final String attrName;

    private final String attrValue;

    public DeviceAttribute(String attrName, String attrValue) {
        Intrinsics.checkNotNullParameter(attrName, "attrName");
        Intrinsics.checkNotNullParameter(attrValue, "attrValue");
        this.attrName = attrName;
        this.attrValue = attrValue;
    }

    public String getAttrName() {
        return this.attrName;
    }

    public String getAttrValue() {
        return this.attrValue;
    }

    /**
     * For name os and value 14 this prints DeviceAttribute(name='os', value='14').
     */
    public String toString() {
        return "DeviceAttribute(name='" + this.attrName + "', value='" + this.attrValue + "')";
    }
}
