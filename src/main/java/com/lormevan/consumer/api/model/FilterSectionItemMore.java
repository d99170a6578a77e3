package com.lormevan.consumer.api.model;

/**
 * The More/Less row of an expandable filter section.
 */
public class FilterSectionItemMore extends FilterSectionItem {

    public boolean isExpanded;

    public static FilterSectionItemMore newExpandableItem() {
        FilterSectionItemMore item = new FilterSectionItemMore();
        item.setItemType(FilterSection.MORE_LESS_TYPE);
        return item;
    }
}
