/*
 * Groups a price update's pricing state, coupons, URL, JSON body and request type; requestType and
 * policyName can be reassigned after construction.
 */
package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.JsonObject

data class PriceUpdateEventData (
    val pricingStateMap : Map<String, Boolean>? = null,
    val couponMap : Map<String, String>? = null,
    var requestType : String,
    val url : String,
    val body : JsonObject,
    var policyName: String? = null
)
