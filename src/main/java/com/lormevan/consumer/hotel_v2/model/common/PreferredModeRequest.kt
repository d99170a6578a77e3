/*
 * Pairs a nullable request string with a nullable Gson JsonObject body, which Gson names
 * request_json and body.
 */
package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.BaseModel

data class PreferredModeRequest(
        @SerializedName("request_json")  val requestJson : String?,
        @SerializedName("body") val body : JsonObject?
) : BaseModel()
