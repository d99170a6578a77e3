/*
 * Holds read-only tax figures for a price. The totals are boxed Doubles, so a missing total stays
 * null instead of 0.0, and callers check for null before unboxing.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** The taxes line of a price, with the CTA that opens its breakup. */
public class TaxInfo {
    /**
     * Has no serialized name, so Gson maps it from the JSON key cta.
     */
    private CTA cta;
    @com.google.gson.annotations.SerializedName("total_tax")
    private Double totalTax;
    @com.google.gson.annotations.SerializedName("currency_symbol")
    private String currencySymbol;
    @com.google.gson.annotations.SerializedName("final_price_without_tax")
    private Double finalPriceWithoutTax;

    public CTA getCta() { return cta; }
    public Double getTotalTax() { return totalTax; }
    public String getCurrencySymbol() { return currencySymbol; }
    public Double getFinalPriceWithoutTax() { return finalPriceWithoutTax; }
}
