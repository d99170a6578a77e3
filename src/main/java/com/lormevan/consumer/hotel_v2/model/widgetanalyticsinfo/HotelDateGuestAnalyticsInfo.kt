package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo

import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot

/** The dates, rooms and slot that the date-guest widget shows. */
class HotelDateGuestAnalyticsInfo(val checkIn: String?, val checkOut: String?, val roomsConfig: RoomsConfig?,
                                  val microStaySlot: MicroStaySlot?) : HotelWidgetAnalyticsInfo()
