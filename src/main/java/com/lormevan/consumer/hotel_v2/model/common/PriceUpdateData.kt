/*
 * Builds the JSON payload for a price update request: Gson serializes the whole object, private
 * fields included, and toJsonObject then rewrites how coupons appear.
 */
package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PriceUpdateData(
    @SerializedName("request_json") private val requestJson: String,
    @SerializedName("pay_later_enabled") var payLaterEnable : Boolean? = null,
    @SerializedName("pricing_state") private val pricingState: Map<String, Boolean>?,
    @SerializedName("policy_name") private val policyName : String?,
    private val body : JsonObject,
    private val couponMap : Map<String, String>? = null
){
    fun toJson() : String{
        return Gson().toJson(toJsonObject())
    }

    /**
     * Round-trips through a JSON string to get a mutable JsonObject; fields without
     * SerializedName, such as body, keep their Kotlin names and null fields are omitted under Gson
     * defaults.
     */
    fun toJsonObject() : JsonObject{
        val json = Gson().fromJson(
            Gson().toJson(this),
            JsonObject::class.java
        )
        // The first coupon entry is sent as a top-level property instead of the map
        if (couponMap?.isNotEmpty() == true) {
            // Only the first entry is used: for {"code": "ABC", "x": "y"} the payload gains code =
            // "ABC" and "x" is dropped.
            val key = couponMap.entries.first().key
            val value = couponMap.entries.first().value
            json.addProperty(key, value)
        }
        // Removed even when the map is empty, so the serialized map itself never reaches the
        // payload.
        json.remove("couponMap")
        return json
    }
}
