package com.lormevan.consumer.hotel_v2.model.common;

/** A widget the hotel page's header anchors can scroll to, found by its string id. */
public interface Anchorable {
    String getStringId();
}
