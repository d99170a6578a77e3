/*
 * Immutable display values for one rate plan row. Prices arrive as ready-made strings, bundleId
 * identifies the plan, and selected marks the chosen row. The constructor copies its six arguments
 * unchanged.
 */
package com.lormevan.consumer.hotel_v2.model.bindingmodels;

/** What a rate plan row of the room card shows. */
public class HotelMrcBundleItemBinder {
    public final String name;
    public final int bundleId;
    public final String slasherPrice;
    public final String price;
    public final boolean selected;
    public final String config;

    public HotelMrcBundleItemBinder(String name, int bundleId, String slasherPrice, String price, boolean selected,
                                    String config) {
        this.name = name;
        this.bundleId = bundleId;
        this.slasherPrice = slasherPrice;
        this.price = price;
        this.selected = selected;
        this.config = config;
    }
}
