package com.lormevan.consumer.foodMenu.model;

import unnamed.JsonField;

/** A meal combo plan offered with a booking. */
public class MealComboPlanServiceModel {
    @JsonField(name = "combo_meal_info")
    private ComboMealInfo comboMealInfo;

    public ComboMealInfo getComboMealInfo() { return comboMealInfo; }
}
