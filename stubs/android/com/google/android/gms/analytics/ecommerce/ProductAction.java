// Stand-in for the Google Analytics ecommerce product action (not served): its fields as hit parameters.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {

    public static final String ACTION_PURCHASE = "purchase";
    public static final String ACTION_REFUND = "refund";

    private final Map<String, String> fields = new HashMap<>();

    public ProductAction(String action) {
        fields.put("&pa", action);
    }

    private ProductAction put(String key, Object value) {
        fields.put(key, String.valueOf(value));
        return this;
    }

    public ProductAction setTransactionId(String value) {
        return put("&ti", value);
    }

    public ProductAction setTransactionAffiliation(String value) {
        return put("&ta", value);
    }

    public ProductAction setTransactionRevenue(double value) {
        return put("&tr", value);
    }

    public ProductAction setTransactionCouponCode(String value) {
        return put("&tcc", value);
    }

    public ProductAction setProductActionList(String value) {
        return put("&pal", value);
    }

    /** Adds the action's fields to a hit. */
    public void putInto(Map<String, String> params) {
        params.putAll(fields);
    }
}
