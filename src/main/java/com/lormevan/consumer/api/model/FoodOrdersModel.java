/*
 * Holds the FoodOrder list found under food_orders; newInstance parses the reply through
 * JsonUtils.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class FoodOrdersModel extends BaseModel {

    @JsonField(name = "food_orders")
    public List<FoodOrder> foodOrders;

    public static FoodOrdersModel newInstance(String json) {
        return JsonUtils.fromJson(json, FoodOrdersModel.class);
    }
}
