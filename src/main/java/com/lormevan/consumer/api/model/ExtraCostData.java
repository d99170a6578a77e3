package com.lormevan.consumer.api.model;

/**
 * Extra cost model with a name and its price.
 */
public class ExtraCostData extends BaseModel {

    public String name;
    /**
     * amount is a double, so sums of several costs can carry floating-point rounding.
     */
    public double amount;
}
