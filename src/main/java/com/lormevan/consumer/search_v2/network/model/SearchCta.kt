package com.lormevan.consumer.search_v2.network.model

import com.lormevan.consumer.api.model.BaseModel
import com.google.gson.annotations.SerializedName as ApiName

/** A button of the filter page's header: its title, icon code and action URL. */
data class SearchCta(
    @ApiName("title")
    val title: String?,
    @ApiName("icon_code")
    val iconCode: Int?,
    @ApiName("action_url")
    val actionUrl: String?
) : BaseModel()
