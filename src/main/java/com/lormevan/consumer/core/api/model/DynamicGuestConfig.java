package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import java.util.List;

import unnamed.JsonField;

/**
 * A group of guest categories shown together in the room picker.
 */
public class DynamicGuestConfig extends BaseModel {

    @JsonField(name = "category")
    private String category;

    @JsonField(name = "data")
    private List<CategoryData> categoryData;

    public String getCategory() {
        return category;
    }

    public List<CategoryData> getCategoryData() {
        return categoryData;
    }
}
