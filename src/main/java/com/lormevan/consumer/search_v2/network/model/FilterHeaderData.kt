package com.lormevan.consumer.search_v2.network.model

import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName as ApiName

/** The filter page's header: the left icon button, the page title and the right button. */
data class FilterHeaderData(
    @ApiName("left_cta")
    val leftCta: SearchCta?,
    @ApiName("page_title")
    val pageTitle: String?,
    @ApiName("right_cta")
    val rightCta: SearchCta?
) : BaseModel()
