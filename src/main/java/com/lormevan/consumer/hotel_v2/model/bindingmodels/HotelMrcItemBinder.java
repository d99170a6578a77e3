/*
 * Immutable display values for one room category on the room card. Price, occupancy, size and
 * discount come in as preformatted strings, so the layout binds them with no conversion.
 */
package com.lormevan.consumer.hotel_v2.model.bindingmodels;

/** What the room card's layout shows of one MrcItem, ready as text. */
public class HotelMrcItemBinder {
    public final String name;
    public final String imageUrl;
    /**
     * categoryId is a primitive int, so it always has a value, while any of the strings can be
     * null.
     */
    public final int categoryId;
    public final String oneLiner;
    public final String slasherPrice;
    public final String price;
    public final boolean selected;
    public final String maxOccupancy;
    public final String size;
    public final String discount;

    /**
     * Stores each of the ten arguments as given, with no validation.
     */
    public HotelMrcItemBinder(String name, String imageUrl, int categoryId, String oneLiner, String slasherPrice,
                              String price, boolean selected, String maxOccupancy, String size, String discount) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.categoryId = categoryId;
        this.oneLiner = oneLiner;
        this.slasherPrice = slasherPrice;
        this.price = price;
        this.selected = selected;
        this.maxOccupancy = maxOccupancy;
        this.size = size;
        this.discount = discount;
    }
}
