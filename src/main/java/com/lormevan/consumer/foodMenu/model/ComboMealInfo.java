package com.lormevan.consumer.foodMenu.model;

/** The meals of a combo plan. */
public class ComboMealInfo {
    public String title;
}
