package com.lormevan.consumer.api.model;

/**
 * A row of a filter section: its id, its value range and its view type.
 */
public interface IFilterSectionItem {

    int[] getRange();

    String getId();

    int getItemType();
}
