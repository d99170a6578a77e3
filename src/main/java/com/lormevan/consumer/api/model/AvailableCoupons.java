/*
 * List of coupons parsed from a JSON body by newInstance; the coupons field matches its JSON key
 * by name.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.JsonUtils;

public class AvailableCoupons extends BaseModel {

    public List<Coupon> coupons;

    public static AvailableCoupons newInstance(String body) {
        return JsonUtils.fromJson(body, AvailableCoupons.class);
    }
}
