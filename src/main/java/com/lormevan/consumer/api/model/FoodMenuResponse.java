/*
 * Wraps a food menu reply: newInstance parses the JSON through JsonUtils, and menu_categories
 * becomes the list of FoodCategory.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class FoodMenuResponse extends BaseModel {

    @JsonField(name = "menu_categories")
    public List<FoodCategory> foodCategories;

    public static FoodMenuResponse newInstance(String json) {
        return JsonUtils.fromJson(json, FoodMenuResponse.class);
    }
}
