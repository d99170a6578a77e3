package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The booking page's secondary action widget (type 196): one titled CTA. */
class BcpSecondaryActionConfig : OyoWidgetConfig() {
    @SerializedName("data")
    private var data: TitleIconCtaInfo? = null

    fun getData(): TitleIconCtaInfo? = data
}
