package com.lormevan.consumer.hotel_v2.model.common;

/**
 * A hotel page section that a header anchor tab scrolls to, named by its header text.
 */
public interface HeaderAnchorable {
    String getHeaderText();
}
