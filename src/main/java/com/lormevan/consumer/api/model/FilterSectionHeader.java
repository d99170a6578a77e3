package com.lormevan.consumer.api.model;

/**
 * Header of a filter section: an icon text, a title and the id that groups sections under it.
 */
public class FilterSectionHeader {

    public String icon;
    public String header;
    public int id;

    public FilterSectionHeader() {
    }

    public FilterSectionHeader(String icon, String header, int id) {
        this.icon = icon;
        this.header = header;
        this.id = id;
    }
}
