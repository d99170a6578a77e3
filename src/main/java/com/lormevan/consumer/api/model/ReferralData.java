/*
 * Referral content from JSON: invite messages and the invite-and-earn page text. newInstance
 * builds an instance by passing the string to JsonUtils.fromJson.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class ReferralData extends BaseModel {

    @JsonField(name = "invite_messages")
    public ReferralMessages inviteMessages;
    @JsonField(name = "invite_and_earn_page")
    public String inviteEarnPageMsg;

    public static ReferralData newInstance(String json) {
        return JsonUtils.fromJson(json, ReferralData.class);
    }
}
