package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * One guest category of the room picker: the pax key it counts (such as "range_2") and the
 * category it belongs to.
 */
public class CategoryData extends BaseModel {

    @JsonField(name = "sub_key")
    private String key;

    @JsonField(name = "category")
    private String category;

    public String getKey() {
        return key;
    }

    public String getCategory() {
        return category;
    }
}
