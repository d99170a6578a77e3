/*
 * Wraps one selected payment option config under the JSON key "payment_response" for Gson.
 */
package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig

data class PaymentDataRequestModel (
    @SerializedName("payment_response")
    val paymentItemConfig: PaymentOptionItemConfig?
)
