/*
 * Models one hotel booking as sent by the server: newInstance maps JSON onto the fields through
 * @JsonField names, and the object then moves between Android components as a Parcelable. As an
 * Order it exposes its id, payable amount and gateway parameters to the payment flow, and
 * updatePayableAmount lets that flow overwrite payableAmount. Many other methods are read-only
 * queries that combine status, source, tag and list fields into decisions such as early check-in
 * availability, Wi-Fi handling, prepaid discount and email or corporate payment options.
 * writeToParcel and Booking(Parcel) must list fields in the same order; fields they do not list
 * come back at their defaults.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.List;

import com.lormevan.consumer.interfaces.Order;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BookingUtils;
import unnamed.CurrencyFormatter;
import unnamed.DateUtils;
import unnamed.JsonField;
import unnamed.JsonUtils;
import unnamed.UserSession;

/**
 * The model class representing a booking.
 */
public class Booking extends BaseModel implements Parcelable, Order {
    /**
     * These four fields and gatewayParams are not written to the Parcel, so a parcelled copy has
     * them null or false.
     */
    public String bookingCancelDiscountId;
    public boolean isPayAtHotelAvailable;
    public List<Object> pendingPaymentList;
    public boolean cardVerified;

    public boolean isCardVerified() {
        return cardVerified;
    }

    /** The gateway's parameters of this booking's payment, set when its payment starts. */
    public PaymentResponseModel gatewayParams;

    /**
     * Widens the int into the long payableAmount. This changes what getPayableAmount returns
     * afterwards, and getPrePayAmount too when no non-zero prepaid amount is set.
     */
    @Override
    public void updatePayableAmount(int amount) {
        payableAmount = amount;
    }

    @Override
    public PaymentResponseModel getGatewayParams() {
        return gatewayParams;
    }

    /**
     * Returns the TYPE_BOOKING constant for every booking.
     */
    @Override
    public int getType() {
        return TYPE_BOOKING;
    }

    /**
     * Returns true for every booking, with no field consulted.
     */
    @Override
    public boolean shouldRedirectToBcp() {
        return true;
    }

    @Override
    public double getPayableAmount() {
        return payableAmount;
    }

    /**
     * Formats the numeric id as a decimal string; e.g. id 1234 gives "1234".
     */
    @Override
    public String getOrderId() {
        return String.valueOf(id);
    }

    @JsonField(name = "id")
    public int id;

    @JsonField(name = "hotel_id")
    public int hotelId;

    @JsonField(name = "checkin")
    public String checkin;

    @JsonField(name = "checkout")
    public String checkout;

    @JsonField(name = "discount")
    public int discount;

    @JsonField(name = "amount")
    public long amount;

    @JsonField(name = "status")
    public String status;

    @JsonField(name = "source")
    public String source;

    @JsonField(name = "coupon_code")
    public String couponCode;

    @JsonField(name = "expected_checkin_time")
    public String expectedCheckinTime;

    @JsonField(name = "booking_no")
    public String bookingNo;

    @JsonField(name = "final_amount")
    public int finalAmount;

    @JsonField(name = "city")
    public String city;

    @JsonField(name = "guest_id")
    public int guestId;

    @JsonField(name = "no_of_guest")
    public int noOfGuest;

    @JsonField(name = "single")
    public int singleBed;

    @JsonField(name = "double")
    public int doubleBed;

    @JsonField(name = "extra")
    public int extraBed;

    @JsonField(name = "notify")
    public String notify;

    @JsonField(name = "hotel")
    public Hotel hotel;

    @JsonField(name = "booking_rooms")
    public List<BookingRoom> bookingRoomList;

    /**
     * Stored as a long although updatePayableAmount takes an int. equals compares it, and the
     * prepaid, discount, email and corporate checks all read it.
     */
    @JsonField(name = "payable_amount")
    public long payableAmount;

    @JsonField(name = "hotel_image")
    public String hotelImage;

    @JsonField(name = "mask_number")
    public String maskNumber;

    public double lat;

    public double lon;

    public double distance;

    @JsonField(name = "guest_name")
    public String guestName;

    /**
     * Boxed so that a missing value (null) can be told apart from zero. getPrePayAmount,
     * percentageDiscount and shouldGetExtraDiscount each treat null and zero differently.
     */
    @JsonField(name = "payable_amount_prepaid")
    public Integer payableAmountPrepaid;

    @JsonField(name = "tags")
    public List<String> tagsList;

    @JsonField(name = "auto_upgrade")
    public String autoUpgrade;

    @JsonField(name = "pricing_info")
    public List<PricingInfo> pricingInfoList;

    @JsonField(name = "cancellation_reason")
    public Integer cancellationReasonId;

    @JsonField(name = "pg_json")
    public PaymentGatewayData paymentGatewayJson;

    @JsonField(name = "no_prepaid")
    public boolean noPrepaid;

    /**
     * Private; read through getCountryName, which prefers countryName and falls back to country.
     */
    @JsonField(name = "country_name")
    private String countryName;

    @JsonField(name = "country")
    private String country;

    @JsonField(name = "currency_symbol")
    public String currencySymbol;

    @JsonField(name = "prepaid_duplicate")
    public boolean prepaidDuplicate;

    @JsonField(name = "prepaid_probability")
    public boolean prepaidProbability;

    @JsonField(name = "within_corporate_limit")
    public boolean withinCorporateLimit;

    @JsonField(name = "payable_via_company_wallet")
    public boolean payableViaCompanyWallet;

    @JsonField(name = "bills_hash")
    public List<Bills> bills;

    @JsonField(name = "payments_hash")
    public List<PaymentsHash> paymentHashList;

    @JsonField(name = "oyo_goodwill_discount")
    public int oyoGoodwillDiscount;

    @JsonField(name = "amount_refunded")
    public int amountRefunded;

    @JsonField(name = "meal_price")
    public int mealPrice;

    @JsonField(name = "cancellation_charges_breakup_hash")
    public List<CancellationCharges> cancellationChargesList;

    @JsonField(name = "refunds_hash")
    public RefundInfo refundInfo;

    @JsonField(name = "wifi_details")
    public WifiDetails wifiDetails;

    @JsonField(name = "updated_at")
    public String updatedAt;

    @JsonField(name = "additional_charge_info")
    public List<AdditionChargeInfo> additionChargeInfo;

    @JsonField(name = "guaranteed_early_checkin_opted")
    public boolean guaranteedEarlyCheckInOpted;

    @JsonField(name = "total_amount_including_extra_cost")
    public long totalAmountIncludingExtraCost;

    @JsonField(name = "tickets")
    public List<BookingTicket> tickets;

    @JsonField(name = "captains_list")
    public CaptainsInfo captainsInfo;

    @JsonField(name = "should_show_invoice")
    public boolean shouldShowInvoice;

    @JsonField(name = "disable_share_rating_with_friends")
    public boolean disableShareRatingWithFriends;

    @JsonField(name = "relationship_mode")
    public boolean relationshipMode;

    public static Booking newInstance(String bookingJson) {
        return JsonUtils.fromJson(bookingJson, Booking.class);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality covers only id, status, checkout, finalAmount, payableAmount, expected check-in
        // time, autoUpgrade, updatedAt and the hotel. Hotels match when both references are the
        // same (including both null) or both are non-null with equal ids. Other fields, such as
        // checkin or guestName, do not affect the result. The instanceof test also rejects null.
        if (!(obj instanceof Booking)) {
            return false;
        }
        Booking booking = (Booking) obj;
        return booking.id == id &&
                TextUtils.equals(booking.status, status) &&
                TextUtils.equals(booking.checkout, checkout) &&
                booking.finalAmount == finalAmount &&
                booking.payableAmount == payableAmount &&
                CurrencyFormatter.isSameString(booking.expectedCheckinTime, expectedCheckinTime) &&
                CurrencyFormatter.isSameString(booking.autoUpgrade, autoUpgrade) &&
                (booking.hotel == hotel || booking.hotel != null && hotel != null &&
                        booking.hotel.id == hotel.id) &&
                CurrencyFormatter.isSameString(booking.updatedAt, updatedAt);

    }

    /**
     * Gets guest count. It is calculated as the sum of  {@link BookingRoom#noOfPerson}.
     */
    public int getGuestCount() {
        // A null room list gives 0; e.g. rooms with 2 and 1 persons give 3.
        int guestCount = 0;
        if (bookingRoomList != null) {
            for (BookingRoom room : bookingRoomList) {
                guestCount += room.noOfPerson;
            }
        }
        return guestCount;
    }

    public int getRoomCount() {
        // A null room list counts as zero rooms.
        return (bookingRoomList == null) ? 0 : bookingRoomList.size();
    }

    /**
     * Gets the name of the guest; if it is empty, falls back to the session user's full name.
     */
    public String getGuestName() {
        return TextUtils.isEmpty(guestName) ? UserSession.getInstance().getFullName() : guestName;
    }

    /**
     * Whether it is an online travel agent booking
     */
    public boolean isOnlineTravelAgent() {
        // Matches three source names ignoring case; a null source is never treated as a travel
        // agent booking.
        return source != null &&
                (source.equalsIgnoreCase("Online Travel Agent") ||
                        source.equalsIgnoreCase("Web_TravelAgent") ||
                        source.equalsIgnoreCase("Web_Corporate"));
    }

    /**
     * Get the pre payable amount
     */
    public long getPrePayAmount() {
        // A prepaid amount that is null or 0 falls back to payableAmount. For example,
        // payableAmount 1200 with payableAmountPrepaid 0 gives 1200, while a prepaid amount of
        // 1000 gives 1000.
        long prePayAmount;
        if (payableAmountPrepaid != null && payableAmountPrepaid != 0) {
            prePayAmount = payableAmountPrepaid;
        } else {
            prePayAmount = payableAmount;
        }
        return prePayAmount;
    }

    /**
     * Get the percentage discount given on prepay amount
     */
    public int percentageDiscount() {
        // Returns 0 when the prepaid amount is null or payableAmount is 0, which also avoids
        // dividing by zero.
        int discount = 0;
        if (payableAmountPrepaid != null && payableAmount != 0) {
            // The difference times 100 is computed as a long, cast to float, divided by
            // payableAmount and rounded up. For example, 1000 and 875 give 12500 / 1000 = 12.5,
            // which becomes 13. A prepaid amount above payableAmount, such as 1100, gives -10.
            discount = (int) Math.ceil((float) (100 * (payableAmount - payableAmountPrepaid)) / payableAmount);
        }
        return discount;
    }

    /**
     * Whether the prepaid amount is lower than the payable amount
     */
    public boolean shouldGetExtraDiscount() {
        // Needs a non-null prepaid amount strictly below a positive payableAmount: 900 against
        // 1000 is true, and 1000 against 1000 is false. Unlike getPrePayAmount, a prepaid value of
        // 0 counts here and gives true.
        return payableAmountPrepaid != null
                && payableAmount > 0 && payableAmountPrepaid < payableAmount;
    }


    public Booking() {
    }

    public String getCountryName() {
        // Uses countryName when it is non-empty; otherwise returns country, which may itself be
        // null.
        return !TextUtils.isEmpty(countryName) ? countryName : country;
    }

    public String getRoomNumber() {
        // Takes the room number of the first room; a null or empty room list gives null.
        return !AppUtils.isCollectionEmpty(bookingRoomList)
                ? bookingRoomList.get(0).roomNumber : null;
    }

    public boolean isCorporateBooking() {
        // Compares the source with "CorporateGuest" ignoring case; a null source is not corporate.
        return "CorporateGuest".equalsIgnoreCase(source);
    }

    public boolean shouldShowEmailOption() {
        // Because && binds tighter than ||, a "Checked Out" booking qualifies at any
        // payableAmount, while a "No Show" booking needs payableAmount of 0 or less. Both also
        // need a corporate booking or shouldShowInvoice.
        return (isCorporateBooking() || shouldShowInvoice)
                && ("Checked Out".equals(status)
                || "No Show".equals(status) && payableAmount <= 0);
    }

    public boolean shouldShowCorporateAccountPaymentMode() {
        // Uses getPrePayAmount, so the non-zero prepaid amount, when set, is what must be
        // positive; the status must be exactly "Confirm Booking".
        return isCorporateBooking()
                && getPrePayAmount() > 0 && withinCorporateLimit
                && payableViaCompanyWallet
                && "Confirm Booking".equals(status);
    }

    public boolean isFlagshipProperty() {
        // True when the tag list contains "consumer-food"; a null list gives false.
        return tagsList != null && tagsList.contains("consumer-food");
    }

    public boolean isCurrentStay() {
        return "Checked In".equals(status);
    }

    public String getUserMode() {
        return isCorporateBooking()
                ? "CorporateGuest"
                : "Consumer_Guest";
    }

    public boolean shouldShowPriceBreakupInfo() {
        // Returns true for every booking.
        return true;
    }

    public WifiCredential getRoomsWifiCredential() {
        // Returns the first credential that lists at least one room id and skips entries whose
        // roomIds are null or empty. Gives null when Wi-Fi details are missing or no entry
        // qualifies.
        if (wifiDetails == null || AppUtils.isCollectionEmpty(wifiDetails.wifiCredentials)) {
            return null;
        }
        for (WifiCredential wifiCredential : wifiDetails.wifiCredentials) {
            if (!AppUtils.isCollectionEmpty(wifiCredential.roomIds)) {
                return wifiCredential;
            }
        }
        return null;
    }

    public Bills getEarlyCheckInBills() {
        // Returns the first bill whose billType is "early_checkin"; a null list gives null. Inside
        // the loop, the loop variable hides the bills field.
        if (bills != null) {
            for (Bills bills : bills) {
                if ("early_checkin".equals(bills.billType)) {
                    return bills;
                }
            }
        }
        return null;
    }

    public boolean shouldHandleWifiDetails() {
        // Every condition must hold: "Checked In" status, AppConfig not restricted, at least one
        // room, auto-connect enabled, and a room-bound credential from getRoomsWifiCredential. The
        // null checks run before that scan.
        return "Checked In".equals(status)
                && !AppConfig.isRestricted() && !AppUtils.isCollectionEmpty(bookingRoomList)
                && wifiDetails != null && wifiDetails.wifiAutoConnect
                && getRoomsWifiCredential() != null;
    }

    public boolean shouldOpenI2E1Page() {
        // Requires wifiDetails to be non-null, a condition shouldHandleWifiDetails includes. The
        // device type is lower-cased before comparison, so "I2E1" also matches.
        return wifiDetails.wifiDeviceType != null
                && "i2e1".equals(wifiDetails.wifiDeviceType.toLowerCase());
    }

    public boolean canShowOriginalHotelName() {
        // Needs a corporate booking and a non-null hotel whose showOriginalName flag is set.
        return isCorporateBooking() && hotel != null && hotel.showOriginalName;
    }

    public boolean isEarlyCheckInAvailable() {
        // Having opted into guaranteed early check-in already makes it unavailable. The null check
        // on findEarlyCheckinCharge comes before .available is read, and && short-circuits, so the
        // second lookup runs only after the first has returned non-null.
        return !guaranteedEarlyCheckInOpted && !AppUtils.isCollectionEmpty(additionChargeInfo)
                && BookingUtils.findEarlyCheckinCharge(additionChargeInfo) != null
                && !isEarlyCheckInEndTimeCrossed()
                && BookingUtils.findEarlyCheckinCharge(additionChargeInfo).available;
    }

    public boolean isGuaranteedEarlyCheckInOpted() {
        return guaranteedEarlyCheckInOpted;
    }

    public AdditionChargeInfo getEarlyCheckInChargesInfo() {
        // May return null when no early check-in charge is found; both slot-time getters handle
        // that case.
        return BookingUtils.findEarlyCheckinCharge(additionChargeInfo);
    }

    public String getSelectedExpectedCheckInTime() {
        // Turns an empty expected check-in time into null, so callers see a single "not chosen"
        // value.
        return !TextUtils.isEmpty(expectedCheckinTime) ? expectedCheckinTime : null;
    }

    private String getEarlyCheckInSlotEndTime() {
        // Falls back to "12:00" when there is no early check-in charge, no slot, or an empty end
        // time.
        AdditionChargeInfo chargeInfo = getEarlyCheckInChargesInfo();
        return (chargeInfo == null || chargeInfo.slot == null || TextUtils.isEmpty(chargeInfo.slot.end)) ?
                "12:00" : chargeInfo.slot.end;

    }

    public String getEarlyCheckInSlotStarTime() {
        AdditionChargeInfo chargeInfo = getEarlyCheckInChargesInfo();
        // Falls back to "06:00" under the same conditions that trigger the end-time default.
        return (chargeInfo == null || chargeInfo.slot == null || TextUtils.isEmpty(chargeInfo.slot.start)) ?
                "06:00" : chargeInfo.slot.start;

    }

    public boolean isEarlyCheckInEndTimeCrossed() {
        // Both parts must hold: DateUtils.isBeforeToday returns true for the slot end time in
        // HH:mm, and the day count from now to the check-in date (yyyy-MM-dd) is zero or less.
        return DateUtils.isBeforeToday(getEarlyCheckInSlotEndTime(), "HH:mm")
                && DateUtils.daysBetween(Calendar.getInstance(),
                DateUtils.parseCalendar(checkin, "yyyy-MM-dd")) <= 0;
    }

    public static boolean showNeedHelpCard(Booking booking) {
        // Static so that it accepts a null booking, which gives false. It also needs the captain
        // feature enabled in AppConfig and the showCaptainCard flag set.
        return booking != null && AppConfig.getInstance().isCaptainEnabled()
                && booking.captainsInfo != null && booking.captainsInfo.showCaptainCard;
    }

    public boolean hasCaptains() {
        return captainsInfo != null && !AppUtils.isCollectionEmpty(captainsInfo.captains);
    }

    public int getNumOpenTickets() {
        // Counts tickets whose isOpen() returns true; a null list gives 0.
        int count  = 0;
        if (tickets != null) {
            for (BookingTicket ticket : tickets) {
                count = ticket.isOpen() ? count + 1 : count;
            }
        }
        return count;
    }

    public OyoCaptain getCaptainInfo() {
        // Returns the first captain in the list, or null when captainsInfo or its list is missing
        // or empty.
        if (captainsInfo != null && !AppUtils.isCollectionEmpty(captainsInfo.captains)) {
            return captainsInfo.captains.get(0);
        }
        return null;
    }

    public boolean hasCheckinDateArrived() {
        // Compares the check-in string with DateUtils.getToday() by plain string equality, so both
        // must use the same date format; otherwise it defers to DateUtils.isFutureDate.
        return DateUtils.getToday().equals(checkin) || DateUtils.isFutureDate(checkin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror Booking(Parcel) exactly. Nullable boxed numbers use
        // writeValue, each boolean travels as one byte (1 or 0), and lists go through
        // writeTypedList so the matching CREATOR can rebuild them.
        dest.writeInt(this.id);
        dest.writeInt(this.hotelId);
        dest.writeString(this.checkin);
        dest.writeString(this.checkout);
        dest.writeInt(this.discount);
        dest.writeLong(this.amount);
        dest.writeString(this.status);
        dest.writeString(this.source);
        dest.writeString(this.couponCode);
        dest.writeString(this.expectedCheckinTime);
        dest.writeString(this.bookingNo);
        dest.writeInt(this.finalAmount);
        dest.writeString(this.city);
        dest.writeInt(this.guestId);
        dest.writeInt(this.noOfGuest);
        dest.writeInt(this.singleBed);
        dest.writeInt(this.doubleBed);
        dest.writeInt(this.extraBed);
        dest.writeString(this.notify);
        dest.writeParcelable(this.hotel, flags);
        dest.writeTypedList(this.bookingRoomList);
        dest.writeLong(this.payableAmount);
        dest.writeString(this.hotelImage);
        dest.writeString(this.maskNumber);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeDouble(this.distance);
        dest.writeString(this.guestName);
        dest.writeValue(this.payableAmountPrepaid);
        dest.writeStringList(this.tagsList);
        dest.writeString(this.autoUpgrade);
        dest.writeTypedList(this.pricingInfoList);
        dest.writeValue(this.cancellationReasonId);
        dest.writeParcelable(this.paymentGatewayJson, flags);
        dest.writeByte(this.noPrepaid ? (byte) 1 : (byte) 0);
        dest.writeString(this.countryName);
        dest.writeString(this.country);
        dest.writeString(this.currencySymbol);
        dest.writeByte(this.prepaidDuplicate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.prepaidProbability ? (byte) 1 : (byte) 0);
        dest.writeByte(this.withinCorporateLimit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.payableViaCompanyWallet ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.bills);
        dest.writeTypedList(this.paymentHashList);
        dest.writeInt(this.oyoGoodwillDiscount);
        dest.writeInt(this.amountRefunded);
        dest.writeInt(this.mealPrice);
        dest.writeTypedList(this.cancellationChargesList);
        dest.writeParcelable(this.refundInfo, flags);
        dest.writeParcelable(this.wifiDetails, flags);
        dest.writeString(this.updatedAt);
        dest.writeTypedList(this.additionChargeInfo);
        dest.writeByte(this.guaranteedEarlyCheckInOpted ? (byte) 1 : (byte) 0);
        dest.writeLong(this.totalAmountIncludingExtraCost);
        dest.writeTypedList(this.tickets);
        dest.writeParcelable(captainsInfo, flags);
        dest.writeByte(this.shouldShowInvoice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableShareRatingWithFriends ? (byte) 1 : (byte) 0);
        dest.writeByte(this.relationshipMode ? (byte) 1 : (byte) 0);
    }

    protected Booking(Parcel in) {
        // Reads fields in the same sequence writeToParcel writes them; changing either side
        // without the other misaligns every later value.
        this.id = in.readInt();
        this.hotelId = in.readInt();
        this.checkin = in.readString();
        this.checkout = in.readString();
        this.discount = in.readInt();
        this.amount = in.readLong();
        this.status = in.readString();
        this.source = in.readString();
        this.couponCode = in.readString();
        this.expectedCheckinTime = in.readString();
        this.bookingNo = in.readString();
        this.finalAmount = in.readInt();
        this.city = in.readString();
        this.guestId = in.readInt();
        this.noOfGuest = in.readInt();
        this.singleBed = in.readInt();
        this.doubleBed = in.readInt();
        this.extraBed = in.readInt();
        this.notify = in.readString();
        this.hotel = in.readParcelable(Hotel.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so a missing room list
        // stays null rather than becoming empty.
        this.bookingRoomList = in.createTypedArrayList(BookingRoom.CREATOR);
        this.payableAmount = in.readLong();
        this.hotelImage = in.readString();
        this.maskNumber = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.distance = in.readDouble();
        this.guestName = in.readString();
        // readValue returns the boxed Integer or null, preserving the null-versus-zero difference
        // that the prepaid methods rely on.
        this.payableAmountPrepaid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tagsList = in.createStringArrayList();
        this.autoUpgrade = in.readString();
        this.pricingInfoList = in.createTypedArrayList(PricingInfo.CREATOR);
        this.cancellationReasonId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.paymentGatewayJson = in.readParcelable(PaymentGatewayData.class.getClassLoader());
        // A non-zero byte means true, matching the 1 and 0 bytes written.
        this.noPrepaid = in.readByte() != 0;
        this.countryName = in.readString();
        this.country = in.readString();
        this.currencySymbol = in.readString();
        this.prepaidDuplicate = in.readByte() != 0;
        this.prepaidProbability = in.readByte() != 0;
        this.withinCorporateLimit = in.readByte() != 0;
        this.payableViaCompanyWallet = in.readByte() != 0;
        this.bills = in.createTypedArrayList(Bills.CREATOR);
        this.paymentHashList = in.createTypedArrayList(PaymentsHash.CREATOR);
        this.oyoGoodwillDiscount = in.readInt();
        this.amountRefunded = in.readInt();
        this.mealPrice = in.readInt();
        this.cancellationChargesList = in.createTypedArrayList(CancellationCharges.CREATOR);
        this.refundInfo = in.readParcelable(RefundInfo.class.getClassLoader());
        this.wifiDetails = in.readParcelable(WifiDetails.class.getClassLoader());
        this.updatedAt = in.readString();
        this.additionChargeInfo = in.createTypedArrayList(AdditionChargeInfo.CREATOR);
        this.guaranteedEarlyCheckInOpted = in.readByte() != 0;
        this.totalAmountIncludingExtraCost = in.readLong();
        this.tickets = in.createTypedArrayList(BookingTicket.CREATOR);
        this.captainsInfo = in.readParcelable(CaptainsInfo.class.getClassLoader());
        this.shouldShowInvoice = in.readByte() != 0;
        this.disableShareRatingWithFriends = in.readByte() != 0;
        this.relationshipMode = in.readByte() != 0;
    }

    /**
     * Rebuilds bookings through the protected Parcel constructor; newArray allocates an empty
     * array of the requested size.
     */
    public static final Creator<Booking> CREATOR = new Creator<Booking>() {
        @Override
        public Booking createFromParcel(Parcel source) {
            return new Booking(source);
        }

        @Override
        public Booking[] newArray(int size) {
            return new Booking[size];
        }
    };

    public boolean isRelationshipModeBooking() {
        return relationshipMode;
    }


    /**
     * Fields from here down are mapped from JSON or set in code but are not parcelled, so a
     * booking passed through a Parcel loses them.
     */
    @JsonField(name = "invoice")
    public String invoiceNumber;
    @JsonField(name = "status_key")
    public int statusKey;
    /** Set when the booking card asks for a refund claim; not sent by the server. */
    public transient boolean claimRefund;
    @JsonField(name = "is_slot_booking")
    private boolean slotBooking;

    public boolean isSlotBooking() {
        return slotBooking;
    }

    @JsonField(name = "guest_email")
    public String guestEmail;
    @JsonField(name = "display_coupon_discount")
    public String displayCouponDiscount;
    @JsonField(name = "guests_configs")
    public List<BookingGuestsConfig> guestsConfigs;
    public List<GuestConfig> selectedGuestConfigList;
    @JsonField(name = "hotel_country_id")
    private Integer hotelCountryId;
    @JsonField(name = "contest_id")
    private String contestId;
    @JsonField(name = "available_services")
    private HotelService availableServices;
    @JsonField(name = "opted_services")
    private HotelService optedServices;
    @JsonField(name = "services_request")
    private ServicesRequest servicesRequest;
    @JsonField(name = "discount_hash")
    private List<com.lormevan.consumer.booking.model.DiscountHash> discountHashList;
    @JsonField(name = "service_list")
    private List<PaymentsHash> serviceList;
    @JsonField(name = "order_tags")
    private Object orderTagsResponse;

    /**
     * Gives null when no hotel is attached.
     */
    public String getHotelName() {
        return hotel != null ? hotel.name : null;
    }

    public String getContestId() {
        return contestId;
    }

    /**
     * Returns the raw checkin string unchanged; no formatting is applied.
     */
    public String getFormattedCheckInTime() {
        return checkin;
    }

    public Integer getHotelCountryId() {
        return hotelCountryId;
    }

    public HotelService getAvailableServices() {
        return availableServices;
    }

    public HotelService getOptedServices() {
        return optedServices;
    }

    public ServicesRequest getServicesRequest() {
        return servicesRequest;
    }

    public List<com.lormevan.consumer.booking.model.DiscountHash> getDiscountHashList() {
        return discountHashList;
    }

    public void setDiscountHashList(List<com.lormevan.consumer.booking.model.DiscountHash> discountHashList) {
        this.discountHashList = discountHashList;
    }

    public void setServiceList(List<PaymentsHash> serviceList) {
        this.serviceList = serviceList;
    }

    public void setOrderTagsResponse(Object orderTagsResponse) {
        this.orderTagsResponse = orderTagsResponse;
    }

    /** The services asked for with a booking: its meals. */
    public static class ServicesRequest {
        private List<com.lormevan.consumer.booking.model.BookingMeal> meals;

        public List<com.lormevan.consumer.booking.model.BookingMeal> getMeals() {
            return meals;
        }
    }

    public PaymentTimeOutDetails paymentTimeoutDetails;

    public PaymentTimeOutDetails getPaymentTimeoutDetails() {
        return paymentTimeoutDetails;
    }

    @JsonField(name = "created_at")
    public String createdAt;
    @JsonField(name = "oyo_money")
    public Integer oyoMoney;
    @JsonField(name = "room_category")
    public RoomCategory roomCategory;
    @JsonField(name = "offer_discount")
    public OfferDiscount offerDiscount;
    @JsonField(name = "wizard_info")
    public WizardInfo wizardInfo;
    public Guest guest;

    /** The app money that the booking uses (0 when none). */
    public int getOyoMoney() {
        return oyoMoney == null ? 0 : oyoMoney;
    }
}
