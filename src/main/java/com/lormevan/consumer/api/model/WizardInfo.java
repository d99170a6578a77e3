package com.lormevan.consumer.api.model;

/** The membership programme a hotel or booking belongs to: its name, type and the discount it gives. */
public class WizardInfo {
    public String name;
    public String type;
    public int discount;
}
