/*
 * Bundles a rate plan request's URL and string body with a RatePlanListener.
 */
package com.lormevan.consumer.hotel_v2.model.common

data class ShowRatePlanData(
    val requestUrl : String,
    val requestBody : String,
    val listener : RatePlanListener
)
