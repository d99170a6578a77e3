/*
 * Collects the five standard UTM campaign values from an Intent's extras, a map, a Uri's query or
 * a JSONObject. Each parse overload returns null for null input and fills all five fields from
 * keys spelled the same as the constants. It then returns the object only when isValid finds at
 * least one non-empty value, so callers get either null or params that carry some data.
 */
package com.lormevan.consumer.api.model;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Wrapper Parameters that are associated with UTM events
 */
public class UtmParams {

    /**
     * Key names used for Intent extras and map lookups; the Uri and JSON overloads use the same
     * strings written inline.
     */
    public static final String UTM_CAMPAIGN = "utm_campaign";
    public static final String UTM_SOURCE = "utm_source";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String UTM_TERM = "utm_term";
    public static final String UTM_CONTENT = "utm_content";

    public String utmCampaign;
    public String utmSource;
    public String utmMedium;
    public String utmTerm;
    public String utmContent;

    public static UtmParams parse(Intent intent) {
        if (intent == null) {
            return null;
        }

        UtmParams params = new UtmParams();
        params.utmSource = intent.getStringExtra(UTM_SOURCE);
        params.utmCampaign = intent.getStringExtra(UTM_CAMPAIGN);
        params.utmMedium = intent.getStringExtra(UTM_MEDIUM);
        params.utmTerm = intent.getStringExtra(UTM_TERM);
        params.utmContent = intent.getStringExtra(UTM_CONTENT);

        if (params.isValid()) {
            return params;
        }

        return null;
    }

    public static UtmParams parse(HashMap<String, Object> values) {
        if (values == null) {
            return null;
        }

        UtmParams params = new UtmParams();
        params.utmSource = getKey(UTM_SOURCE, values);
        params.utmCampaign = getKey(UTM_CAMPAIGN, values);
        params.utmMedium = getKey(UTM_MEDIUM, values);
        params.utmTerm = getKey(UTM_TERM, values);
        params.utmContent = getKey(UTM_CONTENT, values);

        if (params.isValid()) {
            return params;
        }

        return null;
    }

    /**
     * Converts any non-null value with toString, so an Integer 7 becomes "7". A missing key or a
     * null value gives null.
     */
    private static String getKey(String key, HashMap<String, Object> map) {
        if (map != null && map.get(key) != null) {
            return map.get(key).toString();
        } else {
            return null;
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, all fields empty except utmTerm "x"
     * is valid, while five empty strings are not.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(utmSource)
                || !TextUtils.isEmpty(utmCampaign)
                || !TextUtils.isEmpty(utmMedium)
                || !TextUtils.isEmpty(utmTerm)
                || !TextUtils.isEmpty(utmContent);
    }

    /**
     * Reads the values from the Uri's query string; a Uri that has none of the keys yields null.
     */
    public static UtmParams parse(Uri uri) {
        if (uri == null) {
            return null;
        }

        UtmParams params = new UtmParams();
        params.utmSource = uri.getQueryParameter("utm_source");
        params.utmCampaign = uri.getQueryParameter("utm_campaign");
        params.utmMedium = uri.getQueryParameter("utm_medium");
        params.utmTerm = uri.getQueryParameter("utm_term");
        params.utmContent = uri.getQueryParameter("utm_content");

        if (params.isValid()) {
            return params;
        }

        return null;
    }

    /**
     * optString returns "" rather than null for missing keys, so these fields may hold empty
     * strings; isValid counts those as absent.
     */
    public static UtmParams parse(JSONObject json) {
        if (json == null) {
            return null;
        }

        UtmParams params = new UtmParams();
        params.utmSource = json.optString("utm_source");
        params.utmCampaign = json.optString("utm_campaign");
        params.utmMedium = json.optString("utm_medium");
        params.utmTerm = json.optString("utm_term");
        params.utmContent = json.optString("utm_content");

        if (params.isValid()) {
            return params;
        }
        return null;
    }
}
