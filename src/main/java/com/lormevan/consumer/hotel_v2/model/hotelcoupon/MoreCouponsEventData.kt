/*
 * Pairs a url with a PriceSaveItem as one immutable event payload.
 */
package com.lormevan.consumer.hotel_v2.model.hotelcoupon

import com.lormevan.consumer.hotel_v2.model.PriceSaveItem

data class MoreCouponsEventData(
    val url : String,
    val priceSaveItem: PriceSaveItem
)
