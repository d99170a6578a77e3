package com.lormevan.consumer.search_v2.network.model

import com.lormevan.consumer.api.model.BaseModel
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.google.gson.annotations.SerializedName

/** The filter page's footer: the apply button and the clear-all button. */
data class FilterFooterData(
    @SerializedName("cta")
    val cta: CTA?,
    @SerializedName("clear_all_cta")
    val clearAllCta: CTA?
) : BaseModel()
