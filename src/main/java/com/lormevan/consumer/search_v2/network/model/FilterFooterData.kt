package com.lormevan.consumer.search_v2.network.model

import com.lormevan.consumer.api.model.BaseModel
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.google.gson.annotations.SerializedName as ApiName

/** The filter page's footer: the apply button and the clear-all button. */
data class FilterFooterData(
    @ApiName("cta")
    val cta: CTA?,
    @ApiName("clear_all_cta")
    val clearAllCta: CTA?
) : BaseModel()
