package com.lormevan.consumer.hotel_v2.model

/** A stay type picked in the slot widget and the request that refreshes the page for it. */
data class StaySelectionBody(val stayTypeDetails: StayTypeDetails?, val body: RequestUrlBody?)
