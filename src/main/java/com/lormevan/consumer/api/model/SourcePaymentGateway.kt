package com.lormevan.consumer.api.model

import com.google.gson.annotations.SerializedName

/** The gateway a payment is made through, sent as "from_gateway". */
class SourcePaymentGateway(@SerializedName("gateway") var gateway: String? = null)
