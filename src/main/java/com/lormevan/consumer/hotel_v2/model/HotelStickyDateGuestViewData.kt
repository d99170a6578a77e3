package com.lormevan.consumer.hotel_v2.model

/** The sticky date-guest bar: whether stay slots show, the dates and the chosen stay. */
data class HotelStickyDateGuestViewData(val hasSlots: Boolean, val data: DatesGuestsData?, val selectedStay: StayTypeDetails?)
