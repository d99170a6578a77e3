package com.lormevan.consumer.search_v2.network.model

import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName

/** The filter page's header: the left icon button, the page title and the right button. */
data class FilterHeaderData(
    @SerializedName("left_cta")
    val leftCta: SearchCta?,
    @SerializedName("page_title")
    val pageTitle: String?,
    @SerializedName("right_cta")
    val rightCta: SearchCta?
) : BaseModel()
