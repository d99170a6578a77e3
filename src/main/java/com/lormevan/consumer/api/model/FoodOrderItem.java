/*
 * One line of a food order, built by newInstance through JsonUtils. Its id is read from
 * food_menu_item_id, so it names the menu item ordered.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class FoodOrderItem extends BaseModel {

    @JsonField(name="food_menu_item_id")
    public int id;

    @JsonField(name="food_type")
    public String foodType;

    public int price;
    public int quantity;

    @JsonField(name="food_item_name")
    public String name;

    public static FoodOrderItem newInstance(String json) {
        return JsonUtils.fromJson(json, FoodOrderItem.class);
    }
}
