/*
 * Mutable bag of the values the hotel page starts from. Every field is writable except
 * wizardState, which each instance creates once and whose contents change in place.
 */
package com.lormevan.consumer.hotel_v2.model.common

import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot

/** What the hotel page was opened with, and the dates, rooms and slots it asks for. */
class HotelIntentData {
    var hotelId: Int = 0
    var hotel: Hotel? = null
    var couponCode: String? = null
    var notModifiableBooking: Boolean = false
    var slots: List<MicroStaySlot>? = null
    var roomsConfig: RoomsConfig? = null
    var selectedCategoryId: Int? = null
    var searchRequestId: String? = null
    var searchSourceType: String? = null
    var position: Int? = null
    var dealId: Int? = null
    var deeplinkUrl: String? = null
    var checkInDate: String? = null
    var checkOutDate: String? = null
    val wizardState = WizardState()
    /**
     * hotelId defaults to 0, so an instance counts as valid only after a non-zero id is set. A
     * negative id also passes.
     */
    val isValid: Boolean
        get() = hotelId != 0
}
