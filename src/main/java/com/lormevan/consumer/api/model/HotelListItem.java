/*
 * Base type for hotel list entries; animateShortlistIcon is transient, so Java serialization skips
 * it.
 */
package com.lormevan.consumer.api.model;

public class HotelListItem extends BaseModel {

    public transient boolean animateShortlistIcon;

}
