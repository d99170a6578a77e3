/*
 * Parses an OTP generation reply through JsonUtils into its status and the is_user_present flag.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class GenerateOtpResponse {

    public String status;

    @JsonField(name="is_user_present")
    public boolean isUserPresent;

    public static GenerateOtpResponse newInstance(String json) {
        return JsonUtils.fromJson(json, GenerateOtpResponse.class);
    }
}
