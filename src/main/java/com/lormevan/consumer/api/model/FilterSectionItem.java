/*
 * Holds one row of a filter section as public fields. The getters for range, id and item type
 * satisfy IFilterSectionItem, so a list can ask any row for them, and the row's Filters object is
 * attached through setFilter.
 */
package com.lormevan.consumer.api.model;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * List item for filter section.
 */
public class FilterSectionItem implements IFilterSectionItem {

    public String id;
    public String name;
    public String description;
    public String tag;
    public int[] range;
    public int iconCode;
    public boolean isSelected;
    /**
     * Rows start enabled, and only an explicit false turns one off.
     */
    public boolean enabled = true;
    public Filters filter;

    public int itemType;

    @Override
    public int[] getRange() {
        return range;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Filters getFilter() {
        return filter;
    }

    public void setFilter(Filters filters) {
        filter = filters;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int type) {
        itemType = type;
    }

    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
}
