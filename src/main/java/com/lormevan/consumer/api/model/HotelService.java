package com.lormevan.consumer.api.model;

import com.lormevan.consumer.foodMenu.model.MealComboPlanServiceModel;

import unnamed.JsonField;

/** A booking's services: the meal combo plan offered and the meals opted. */
public class HotelService {
    @JsonField(name = "meal_combo_plan")
    private MealComboPlanServiceModel mealComboPlanServiceModel;
    @JsonField(name = "opted_meal_info")
    private Object optedMealInfo;

    public MealComboPlanServiceModel getMealComboPlanServiceModel() { return mealComboPlanServiceModel; }

    public Object getOptedMealInfo() { return optedMealInfo; }

    @JsonField(name = "online_food_order")
    private Object onlineFoodOrder;

    /** The online food order the guest opted for during the stay, if any. */
    public Object getOnlineFoodOrder() { return onlineFoodOrder; }
}
