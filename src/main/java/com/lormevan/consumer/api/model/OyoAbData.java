package com.lormevan.consumer.api.model;

import android.text.TextUtils;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.BookingResponse;
import unnamed.JsonUtils;
import unnamed.SafeLookup;

public class OyoAbData extends BaseModel {

    public static final String KEY_RECENT_SEARCH = "rbl";
    public static final String KEY_SAVED_HOTELS = "svh";
    public static final String KEY_LAST_BOOKED_HOTEL_TOP = "lbht";
    public static final String KEY_GENERAL_MSG_FOR_HOTEL = "gmfh";
    public static final String KEY_NEW_ONBOARDING_SCREEN = "nobs";
    public static final String KEY_SHARE_SAVED_HOTELS= "sls";
    public static final String KEY_VARIANT_MSG = "message";


    public boolean isRecentSearchEnabled;
    public boolean isSavedHotelsEnabled;
    public boolean isLastBookedHotelTop;
    public boolean isHotelGeneralMessagingEnabled;
    public boolean isNewOnboardingScreen;
    public String abServiceConfig;



    public static final String KEY_REL_MODE_LIST_CARD = "rmo";
    public static final String KEY_REL_MODE_SUSPECT = "rms";

    public boolean showRelModeListCard;
    public BookingResponse mVariants;

    public boolean isSharingSavedHotelsEnabled;

    public static OyoAbData newInstance(String json) {
        return (OyoAbData) JsonUtils.fromJson(json, OyoAbData.class);
    }

    /**
     * Never returns null. With no usable config every flag stays false. Config and variants are
     * still copied whenever response is non-null.
     */
    public static OyoAbData parse(OyoAbResponse response) {
        OyoAbData data = parseMap(getAbConfigDataMap(response));
        if (data == null)
            data = new OyoAbData();
        if (response != null) {
            data.abServiceConfig = response.config;
            data.mVariants = response.variants;
        }
        return data;
    }

    /**
     * A null map gives null. A key absent from the map leaves its flag false. An empty map still
     * yields a non-null instance.
     */
    private static OyoAbData parseMap(HashMap<String, String> map) {
        OyoAbData data = null;
        if (null != map) {
            data = new OyoAbData();
            if (map.containsKey(KEY_RECENT_SEARCH)) {
                data.isRecentSearchEnabled = AppUtils.isTrueString(map.get(KEY_RECENT_SEARCH));
            }
            if (map.containsKey(KEY_SAVED_HOTELS)) {
                data.isSavedHotelsEnabled = AppUtils.isTrueString(map.get(KEY_SAVED_HOTELS));
            }
            if (map.containsKey(KEY_LAST_BOOKED_HOTEL_TOP)) {
                data.isLastBookedHotelTop = AppUtils.isTrueString(map.get(KEY_LAST_BOOKED_HOTEL_TOP));
            }
            if (map.containsKey(KEY_SHARE_SAVED_HOTELS)) {
                data.isSharingSavedHotelsEnabled = AppUtils.isTrueString(map.get(KEY_SHARE_SAVED_HOTELS));
            }
            if (map.containsKey(KEY_GENERAL_MSG_FOR_HOTEL)) {
                data.isHotelGeneralMessagingEnabled = AppUtils.isTrueString(map.get(KEY_GENERAL_MSG_FOR_HOTEL));
            }
            if (map.containsKey(KEY_NEW_ONBOARDING_SCREEN)) {
                data.isNewOnboardingScreen = AppUtils.isTrueString(map.get(KEY_NEW_ONBOARDING_SCREEN));
            }
            if (map.containsKey(KEY_REL_MODE_LIST_CARD)) {
                data.showRelModeListCard = AppUtils.isTrueString(map.get(KEY_REL_MODE_LIST_CARD));
            }
        }

        return data;
    }

    /**
     * Everything up to the first '|' is dropped, and the rest is '|'-separated key:value entries.
     * Example: "x|rbl:true|svh:false" gives {rbl=true, svh=false}. Null only for a null response
     * or empty config. A config with no '|' gives an empty map.
     */
    public static HashMap<String, String> getAbConfigDataMap(OyoAbResponse response) {
        if (response == null || TextUtils.isEmpty(response.config)) {
            return null;
        }

        HashMap<String, String> map = new HashMap<>();

        String config = response.config;
        int delim = config.indexOf('|');
        boolean valid = (delim >= 0) && (delim + 1 < config.length());

        String[] fields = null;
        if (valid) {
            // An empty entry such as the middle of "a||b" has no ':' and is skipped below.
            fields = config.substring(delim + 1).split("\\|");
            valid = (null != fields && fields.length > 0);
        }

        if (valid) {
            map = new HashMap<>();

            for (String entry : fields) {
                delim = entry.indexOf(':');
                // Splits at the first ':', so "a:b:c" gives key "a" and value "b:c". A ':' at
                // index 0 yields an empty key, which is rejected next.
                valid = (delim >= 0) && (delim + 1 < entry.length());
                if (valid) {
                    String key = entry.substring(0, delim);
                    String value = entry.substring(delim + 1, entry.length());
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        map.put(key, value);
                    }
                }
            }
        }

        return map;
    }

    /**
     * Reads the "message" entry of the variant object stored under the onboarding key "nobs".
     */
    public String getNewOnboardingMessage() {
        return SafeLookup.lookupString(KEY_VARIANT_MSG, SafeLookup.lookupObject(KEY_NEW_ONBOARDING_SCREEN, mVariants));
    }
}
