/*
 * Request for adding money to a wallet, parsed from a JSON body by newInstance and serialized back
 * through the inherited toJson. It mixes a Gson JsonObject for query with an org.json JSONObject
 * for headers.
 */
package com.lormevan.consumer.api.model;

import org.json.JSONObject;

import com.google.gson.JsonObject;
import unnamed.JsonField;
import unnamed.JsonUtils;

public class AddToWalletRequest extends BaseModel {

    @JsonField(name = "booking_id")
    public String bookingId;

    public String address;

    public JsonObject query;

    @JsonField(name = "payment_complete_url")
    public String paymentCompleteUrl;

    @JsonField(name = "payment_fail_url")
    public String paymentFailUrl;

    public int amount;

    public String mode;

    public JSONObject headers;

    public static AddToWalletRequest newInstance(final String body) {
        return JsonUtils.fromJson(body, AddToWalletRequest.class);
    }
}
