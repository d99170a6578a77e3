package com.lormevan.consumer.api.model;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class FoodOrderApiModel extends BaseModel {

    @JsonField(name = "food_order")
    public FoodOrder order;

    /**
     * The order itself sits under the food_order key.
     */
    public static FoodOrderApiModel newInstance(String str) {
        return (FoodOrderApiModel) JsonUtils.fromJson(str, FoodOrderApiModel.class);
    }
}
