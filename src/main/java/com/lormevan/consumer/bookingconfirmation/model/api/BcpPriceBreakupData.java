package com.lormevan.consumer.bookingconfirmation.model.api;

import java.util.List;

import unnamed.JsonField;

/** A price's breakup, line by line. */
public class BcpPriceBreakupData {
    @JsonField(name = "price_breakup")
    private List<PriceBreakUp> priceBreakupList;

    public List<PriceBreakUp> getPriceBreakupList() { return priceBreakupList; }
}
