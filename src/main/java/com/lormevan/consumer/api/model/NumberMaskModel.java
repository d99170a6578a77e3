/*
 * Holds a phone string, parsed from JSON by newInstance through JsonUtils.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonUtils;

public class NumberMaskModel extends BaseModel {
    public String phone;

    public static NumberMaskModel newInstance(String json) {
        return JsonUtils.fromJson(json, NumberMaskModel.class);
    }
}
