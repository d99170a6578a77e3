/*
 * Holds the chosen payment data, which Gson names payment_method_data, and passes
 * SELECT_PAYMENT_METHOD to its parent request type.
 */
package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.annotations.SerializedName

data class PaymentSelectRequest(
    @SerializedName("payment_method_data")
    val paymentData: PaymentDataRequestModel?
) : HotelUpdateInfoRequestModel("SELECT_PAYMENT_METHOD")
