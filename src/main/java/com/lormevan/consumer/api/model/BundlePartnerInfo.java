/*
 * Wraps a single partner string parsed from JSON, taken either from a string or from a file's
 * contents.
 */
package com.lormevan.consumer.api.model;

import unnamed.AppUtils;
import unnamed.JsonUtils;

public class BundlePartnerInfo extends BaseModel {

    public String partner;

    public static BundlePartnerInfo newInstance(String json) {
        return JsonUtils.fromJson(json, BundlePartnerInfo.class);
    }

    public static BundlePartnerInfo getFromFile(String filePath) {
        String jsonString = AppUtils.readFileAsString(filePath);
        // A null result from AppUtils yields null without any attempt to parse.
        return jsonString != null ? newInstance(jsonString) : null;
    }

}
