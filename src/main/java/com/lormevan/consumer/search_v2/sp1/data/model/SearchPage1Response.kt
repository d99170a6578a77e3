package com.lormevan.consumer.search_v2.sp1.data.model

import com.lormevan.consumer.api.model.BaseModel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.google.gson.annotations.SerializedName

/** The search page 1 answer: its content widgets. */
class SearchPage1Response(
    @SerializedName("data")
    val data: List<OyoWidgetConfig>?
) : BaseModel()
