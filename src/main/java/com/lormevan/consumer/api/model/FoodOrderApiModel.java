/*
 * Wraps the single FoodOrder found under food_order; newInstance parses the reply through
 * JsonUtils.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class FoodOrderApiModel extends BaseModel {

    @JsonField(name = "food_order")
    public FoodOrder order;

    public static FoodOrderApiModel newInstance(String json) {
        return JsonUtils.fromJson(json, FoodOrderApiModel.class);
    }
}
