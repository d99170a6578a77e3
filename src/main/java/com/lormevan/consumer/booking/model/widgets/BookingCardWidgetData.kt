/*
 * Gson fills this data for one booking card, matching each field to its snake_case JSON key and
 * leaving it null when the key is missing. It groups the booking itself, the hotel's text and
 * image, info rows, several kinds of CTA, and the hold details.
 */
package com.lormevan.consumer.booking.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** What a booking card shows: the booking, its hotel, info rows and CTAs. */
class BookingCardWidgetData {
    @SerializedName("booking_data") var bookingData: Booking? = null
    @SerializedName("hotel_name") var hotelName: String? = null
    @SerializedName("hotel_city") var hotelCity: String? = null
    @SerializedName("checkin_checkout") var checkinCheckout: String? = null
    @SerializedName("churned_string") var churnedString: String? = null
    @SerializedName("hotel_image_url") var hotelImageUrl: String? = null
    @SerializedName("info_views") var infoViews: List<InfoView?>? = null
    /**
     * primary_cta is a list, unlike the single partial payment and shifting CTAs, and its entries
     * may be null.
     */
    @SerializedName("primary_cta") var primaryCta: List<CTA?>? = null
    @SerializedName("partial_payment_cta") var partialPaymentCta: CTA? = null
    @SerializedName("shifting_info_cta") var shiftingInfoCta: CTA? = null
    @SerializedName("secondary_ctas") var secondaryCtas: List<TitleIconCtaInfo>? = null
    @SerializedName("on_hold_object") var onHoldObject: OnHoldObject? = null
}
