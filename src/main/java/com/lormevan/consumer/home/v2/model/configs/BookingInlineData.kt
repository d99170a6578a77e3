/*
 * A booking card model that Gson fills from JSON through the SerializedName keys and that Android
 * moves between components as a Parcelable. writeToParcel writes all 28 constructor values in one
 * fixed order, and CREATOR.createFromParcel reads them back in that same order to rebuild the
 * object. Any change to one method must be made to the other, or every later value is read from
 * the wrong position. Nullable primitives, lists and some nested objects get an int presence flag
 * (1 present, 0 null) before their data. The other nested objects go through writeParcelable and
 * readParcelable, which record null on their own.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.BookingRoom
import com.lormevan.consumer.api.model.PaymentResponseModel
import com.lormevan.consumer.api.model.PaymentTimeOutDetails
import com.lormevan.consumer.booking.model.BookingHotelPolicy
import com.lormevan.consumer.booking.model.HotelShiftingInfo
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.search_v2.network.model.SearchCta
import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName, such as title, latitude or bookingObject, are matched by Gson
 * on their Kotlin names. latitude and longitude default to 0.0 but may still be passed as null.
 * infoLabel and footerCtaList have no default, so every direct constructor call must supply them.
 * partialPaymentWidgetConfig and bookingObject are var, so they can be set after construction, and
 * that later value is the one that gets parcelled.
 */
data class BookingInlineData constructor(val title: String? = null,
                                         @SerializedName("booking_id")
                                         val bookingID: Int? = null,
                                         @SerializedName("image_url")
                                         val imgUrl: String? = null,
                                         @SerializedName("check_in_out_date")
                                         val checkInOutDetails: String? = null,
                                         @SerializedName("guest_room_details")
                                         val guestRoomDetail: String? = null,
                                         @SerializedName("checkin_date")
                                         val checkInDate: String? = null,
                                         @SerializedName("checkout_date")
                                         val checkOutDate: String? = null,
                                         @SerializedName("no_of_nights")
                                         val noOfNights: String? = null,
                                         @SerializedName("partial_payment_cta")
                                         val partialPaymentCta: CTA? = null,
                                         @SerializedName("hotel_id")
                                         val hotelId: Int? = null,
                                         val latitude: Double? = 0.0,
                                         val longitude: Double? = 0.0,
                                         val direction: String? = null,
                                         @SerializedName("shifting_info")
                                         val shiftingInfo: HotelShiftingInfo? = null,
                                         @SerializedName("payment_timeout_details")
                                         val paymentTimeoutDetails: PaymentTimeOutDetails? = null,
                                         @SerializedName("gateway_params")
                                         val gatewayParams: PaymentResponseModel? = null,
                                         @SerializedName("status_key")
                                         val statusKey: Int? = null,
                                         @SerializedName("hotel_name")
                                         val hotelName: String? = null,
                                         @SerializedName("hotel_policy")
                                         val hotelPolicy: BookingHotelPolicy? = null,
                                         @SerializedName("booking_rooms")
                                         val roomList: List<BookingRoom>? = null,
                                         @SerializedName("booking_status_tag")
                                         val bookingStatusTag: String? = null,
                                         @SerializedName("prepay_amount")
                                         val prePayAmount: String? = null,
                                         @SerializedName("pay_now_cta")
                                         val payNowCta: ClickToActionModel? = null,
                                         @SerializedName("info_label")
                                         val infoLabel: UpcomingBookingInfoLabel?,
                                         @SerializedName("is_contextual")
                                         val isContextualWidget: Boolean = true,
                                         @SerializedName("footer_cta_list")
                                         val footerCtaList: List<SearchCta?>?,
                                         var partialPaymentWidgetConfig: BookingPartialPaymentWidgetConfig? = null,
                                         var bookingObject: Booking? = null) : Parcelable {


    // Returns 0 because no property needs a special content flag such as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Write order is the wire format, and createFromParcel reads it back value by value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            // A nullable Int is written as a flag and then the value. For example, bookingID 42
            // becomes 1, 42, while null becomes a single 0 with no value after it.
            if (bookingID != null) {
                writeInt(0x00000001)
                writeInt(bookingID)
            } else {
                writeInt(0x00000000)
            }
            writeString(imgUrl)
            writeString(checkInOutDetails)
            writeString(guestRoomDetail)
            writeString(checkInDate)
            writeString(checkOutDate)
            writeString(noOfNights)
            // The object writes its own fields after the flag, with no class name. The reader
            // therefore has to call CTA.CREATOR directly instead of readParcelable.
            if (partialPaymentCta != null) {
                writeInt(1)
                partialPaymentCta.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (hotelId != null) {
                writeInt(0x00000001)
                writeInt(hotelId)
            } else {
                writeInt(0x00000000)
            }
            // The null check matters even with the 0.0 default, because the constructor still
            // accepts an explicit null.
            if (latitude != null) {
                writeInt(0x00000001)
                writeDouble(latitude)
            } else {
                writeInt(0x00000000)
            }
            if (longitude != null) {
                writeInt(0x00000001)
                writeDouble(longitude)
            } else {
                writeInt(0x00000000)
            }
            writeString(direction)
            // writeParcelable stores the class name and then the content, or a null marker, so
            // this value needs no extra flag.
            writeParcelable(shiftingInfo, flags)
            if (paymentTimeoutDetails != null) {
                writeInt(1)
                paymentTimeoutDetails.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // gatewayParams, hotelPolicy, payNowCta and bookingObject use the same self-describing
            // form as shiftingInfo.
            writeParcelable(gatewayParams, flags)
            if (statusKey != null) {
                writeInt(0x00000001)
                writeInt(statusKey)
            } else {
                writeInt(0x00000000)
            }
            writeString(hotelName)
            writeParcelable(hotelPolicy, flags)
            // A list is written as a flag, its size, then each room through writeParcelable. For
            // example, two rooms become 1, 2, room A, room B, and the reader loops that size to
            // collect them.
            if (roomList != null) {
                writeInt(0x00000001)
                writeInt(roomList.size)
                roomList.forEach {
                    writeParcelable(it, flags)
                }
            } else {
                writeInt(0x00000000)
            }
            writeString(bookingStatusTag)
            writeString(prePayAmount)
            writeParcelable(payNowCta, flags)
            if (infoLabel != null) {
                writeInt(1)
                infoLabel.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // Parcel has no boolean write here, so true is stored as 1 and false as 0.
            writeInt(if (isContextualWidget) 1 else 0)
            // The elements can be null, so each one gets its own flag after the list flag and
            // size. For example, [ctaA, null] becomes 1, 2, 1, ctaA's fields, 0.
            if (footerCtaList != null) {
                writeInt(0x00000001)
                writeInt(footerCtaList.size)
                footerCtaList.forEach {
                    if (it != null) {
                        writeInt(1)
                        it.writeToParcel(this, 0)
                    } else {
                        writeInt(0)
                    }
                }
            } else {
                writeInt(0x00000000)
            }
            // The property is a var, so Kotlin will not smart-cast it after the null check. That
            // is why the next write uses !!.
            if (partialPaymentWidgetConfig != null) {
                writeInt(1)
                partialPaymentWidgetConfig!!.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // Last value written, matching the final readParcelable in createFromParcel.
            writeParcelable(bookingObject, flags)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * machinery looks for the creator of this class.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingInlineData> {
            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<BookingInlineData?> {
                return arrayOfNulls(size)
            }

            // Reads in the same order writeToParcel wrote. For each flagged value it reads the int
            // flag first, and reads the payload only when the flag is non-zero.
            override fun createFromParcel(parcel: Parcel): BookingInlineData {
                return parcel.run {
                    val title = readString()
                    // Example: the ints 1, 42 give bookingID 42, while a single 0 gives null and
                    // leaves the next int for imgUrl.
                    val bookingID = if (readInt() != 0) readInt() else null
                    val imgUrl = readString()
                    val checkInOutDetail = readString()
                    val guestRoomDetail = readString()
                    val checkInDate = readString()
                    val checkOutDate = readString()
                    val noOfNights = readString()
                    // The flag decides whether CTA.CREATOR is called. Without the check, a null
                    // entry would be read as CTA fields and shift everything after it.
                    val partialPaymentCta = if (readInt() != 0) {
                        CTA.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                    val hotelID = if (readInt() != 0) readInt() else null
                    val latitude = if (readInt() != 0) readDouble() else null
                    val longitude = if (readInt() != 0) readDouble() else null
                    val direction = readString()
                    // The class loader of BookingInlineData is used to resolve the class name that
                    // writeParcelable stored.
                    val shiftingInfo = readParcelable<HotelShiftingInfo>(BookingInlineData::class.java.classLoader)
                    val paymentTimeoutDetails =  if (readInt() != 0) {
                        PaymentTimeOutDetails.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                    val gatewayParams = readParcelable<PaymentResponseModel>(BookingInlineData::class.java.classLoader)
                    val statusKey = if (readInt() != 0) readInt() else null
                    val hotelName = readString()
                    val hotelPolicy = readParcelable<BookingHotelPolicy>(BookingInlineData::class.java.classLoader)
                    // Reads the room count, then that many readParcelable calls. Example: the flag
                    // 1 and count 3 make three reads, while the flag 0 leaves roomList null.
                    val roomList = if (readInt() != 0) {
                        val roomSize = readInt()
                        val bookingRooms = ArrayList<BookingRoom?>(roomSize)
                        for (i in 0 until roomSize) {
                            bookingRooms.add(readParcelable<BookingRoom>(BookingInlineData::class.java.classLoader))
                        }
                        bookingRooms as List<BookingRoom>
                    } else {
                        null
                    }
                    val bookingStatusTag = readString()
                    val prePayAmount = readString()
                    val payNowCta =readParcelable<ClickToActionModel>(BookingInlineData::class.java.classLoader)
                    val infoLabel = if (readInt() != 0) {
                        UpcomingBookingInfoLabel.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                    // Any non-zero int is read as true, matching the 1/0 written for
                    // isContextualWidget.
                    val isContextualWidget = readInt() != 0
                    // Each footer entry has its own flag, so null entries come back as nulls in
                    // the same list positions.
                    val footerCtaList = if (readInt() != 0) {
                        val searchCtaSize = readInt()
                        val searchCtaList = ArrayList<SearchCta?>(searchCtaSize)
                        for (i in 0 until searchCtaSize) {
                            val searchCta = if (readInt() != 0) {
                                SearchCta.CREATOR.createFromParcel(parcel)
                            } else {
                                null
                            }
                            searchCtaList.add(searchCta)
                        }
                        searchCtaList
                    } else {
                        null
                    }
                    // Only the flag decides whether the widget config is rebuilt, mirroring the
                    // write side.
                    val partialPaymentWidgetConfig = if (readInt() != 0) {
                        BookingPartialPaymentWidgetConfig.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                    val booking = readParcelable<Booking>(BookingInlineData::class.java.classLoader)
                    // The arguments are positional and must match the constructor's parameter
                    // order. Swapping two values of the same type, such as checkInDate and
                    // checkOutDate, would still compile but put data in the wrong property.
                    BookingInlineData(title, bookingID, imgUrl, checkInOutDetail, guestRoomDetail, checkInDate, checkOutDate,
                            noOfNights, partialPaymentCta, hotelID, latitude, longitude, direction, shiftingInfo,
                            paymentTimeoutDetails, gatewayParams, statusKey, hotelName, hotelPolicy, roomList,
                            bookingStatusTag, prePayAmount, payNowCta, infoLabel, isContextualWidget,
                            footerCtaList, partialPaymentWidgetConfig, booking)
                }
            }
        }
    }

}
