/*
 * Bundles an image URL, an optional MrcItem and the views of one card row, so they can be passed
 * around as a single value. The card detail, sold-out tag, title, price, rate-plan and selection
 * views are included. Only hotelImageGradient and mrcItemData may be null.
 */
package com.lormevan.consumer.api.model

import android.view.View
import com.lormevan.consumer.hotel_v2.model.MrcItem
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.SimpleIconView
import com.lormevan.consumer.ui.view.UrlImageView

data class HotelMrcViewNewData(
    val img: String,
    val cardDetail: View,
    val tvSoldOutTag: OyoTextView,
    val hotelImage: UrlImageView,
    val tvTitle: OyoTextView,
    val tvSubTitle: OyoTextView,
    val layPrice: OyoLinearLayout,
    val mrcSelectLay: OyoLinearLayout,
    val taxTitle: OyoTextView,
    val mrcItemData: MrcItem?,
    val hotelImgMoreIv: SimpleIconView,
    val tvMrcSelect: OyoTextView,
    val layRatePlan: OyoLinearLayout,
    val tvAvailPrice: OyoTextView,
    val tvActualPrice: OyoTextView,
    val tvDiscount: OyoTextView,
    val hotelImageGradient: View?
)
