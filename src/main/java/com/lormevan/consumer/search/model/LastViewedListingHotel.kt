package com.lormevan.consumer.search.model

/** The last hotel opened from the listing, with its deal. */
data class LastViewedListingHotel(val hotelId: Int, val dealId: Int?)
