package com.lormevan.consumer.payament.v2.models;

import java.util.ArrayList;
import java.util.List;

/**
 * One widget of the payment page: its type, its place on the page and the payment options it shows.
 */
public class PaymentPageItemConfig {
    public String type;
    public Integer uniqueIdentifierIndex;
    public List<PaymentOptionItemConfig> options = new ArrayList<>();

    public Integer getUniqueIdentifierIndex() {
        return uniqueIdentifierIndex;
    }

    public void setUniqueIdentifierIndex(Integer uniqueIdentifierIndex) {
        this.uniqueIdentifierIndex = uniqueIdentifierIndex;
    }
}
