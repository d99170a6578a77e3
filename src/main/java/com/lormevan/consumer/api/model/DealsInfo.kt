package com.lormevan.consumer.api.model

import com.google.gson.annotations.SerializedName

/** A hotel's deal: its id and, for a mystery deal, the deal's time window. */
data class DealsInfo(@SerializedName("deal_id") val dealId: Int? = null, @SerializedName("metadata") val metadata: DealMetadata? = null)

data class DealMetadata(@SerializedName("start_time") val startTime: String? = null, @SerializedName("end_time") val endTime: String? = null)
