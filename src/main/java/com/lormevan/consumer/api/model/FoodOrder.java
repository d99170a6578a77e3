/*
 * Carries one food order parsed from JSON, including its FoodOrderItem lines and the scheduled
 * delivery time as both text and epoch; newInstance builds it through JsonUtils.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class FoodOrder extends BaseModel {

    public String status;
    @JsonField(name = "notes")
    public String notes;
    public int amount;

    @JsonField(name = "room_no")
    public String roomNumber;

    @JsonField(name = "food_order_items")
    public List<FoodOrderItem> foodOrderItems;

    @JsonField(name = "booking_id")
    public int bookingId;

    @JsonField(name = "meal_type")
    public String mealType;

    @JsonField(name = "scheduled_delivery_time")
    public String scheduledDeliveryTime;

    /**
     * Boxed, so this field can be null, which the int fields cannot.
     */
    @JsonField(name = "scheduled_delivery_time_epoch")
    public Long scheduledDeliveryTimeEpoch;

    public static FoodOrder newInstance(String json) {
        return JsonUtils.fromJson(json, FoodOrder.class);
    }
}
