package com.lormevan.consumer.hotel_v2.model.common

/** A hotel details answer and whether the hotel goes into the recent searches. */
data class HotelDetailData(val data: HotelDetailDataModel?, val isAddToRecentSearch: Boolean = false)
