package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The deal banner widget (type 271) of the search results: its texts, and whether it shows the coupon snackbar. */
class SearchPage1DealBannerConfig : OyoWidgetConfig() {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("show_coupon_snackbar")
    private var showCouponSnackbar: Boolean = false

    fun setShowCouponSnackbar(show: Boolean) {
        showCouponSnackbar = show
    }

    fun getShowCouponSnackbar(): Boolean = showCouponSnackbar
}
