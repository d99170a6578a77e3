// Stand-in for the Google Analytics ecommerce product (not served): its fields as hit parameters.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {

    private final Map<String, String> fields = new HashMap<>();

    private Product put(String key, Object value) {
        fields.put(key, String.valueOf(value));
        return this;
    }

    public Product setId(String value) {
        return put("id", value);
    }

    public Product setName(String value) {
        return put("nm", value);
    }

    public Product setCategory(String value) {
        return put("ca", value);
    }

    public Product setBrand(String value) {
        return put("br", value);
    }

    public Product setCouponCode(String value) {
        return put("cc", value);
    }

    public Product setPrice(double value) {
        return put("pr", value);
    }

    public Product setQuantity(int value) {
        return put("qt", value);
    }

    public Product setPosition(int value) {
        return put("ps", value);
    }

    public Product setCustomDimension(int index, String value) {
        return put("cd" + index, value);
    }

    /** Adds the product's fields to a hit, each key after the given prefix. */
    public void putInto(Map<String, String> params, String prefix) {
        for (Map.Entry<String, String> e : fields.entrySet()) {
            params.put(prefix + e.getKey(), e.getValue());
        }
    }
}
