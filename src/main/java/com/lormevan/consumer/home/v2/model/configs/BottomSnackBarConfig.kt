package com.lormevan.consumer.home.v2.model.configs

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The home's sticky bottom snack bar: a line of text and the link its tap opens. */
class BottomSnackBarConfig(
    @SerializedName("title") val title: String?,
    @SerializedName("action_url") val actionUrl: String?
) : OyoWidgetConfig() {
    override fun getType(): String = "bottom_snackbar"
}
