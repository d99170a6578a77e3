package com.lormevan.consumer.home.v2.model.configs

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The home's discover popup: a title, a text and the button's link. */
class DiscoverPopupConfig(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("cta_text") val ctaText: String?,
    @SerializedName("action_url") val actionUrl: String?
) : OyoWidgetConfig() {
    override fun getType(): String = "discover_popup"
}
