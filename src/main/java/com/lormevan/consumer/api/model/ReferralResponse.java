/*
 * Top-level referral response built from JSON by newInstance. It maps the "ipbc" key to a boolean
 * and the "data" key to nested ReferralData.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class ReferralResponse extends BaseModel {

    public String code;
    public String link;

    @JsonField(name = "ipbc")
    public boolean invitePhoneBookContacts;

    @JsonField(name = "data")
    public ReferralData referralData;

    public static ReferralResponse newInstance(String json) {
        return JsonUtils.fromJson(json, ReferralResponse.class);
    }
}
