/*
 * Holds constant arrays of booking field names for booking requests. The arrays are plain data,
 * and this class combines none of them.
 */
package unnamed;

/**
 * The booking fields that the booking calls request, in full, for lists and for the last
 * checked-out booking.
 */
public class BookingFields {

    /**
     * All 14 names here also appear in fullFields.
     */
    public static final String[] listFields = {"id", "hotel_id", "checkin", "checkout", "status",
            "booking_no", "final_amount", "no_of_guest", "hotel", "hotel_image", "guest_name",
            "payable_amount", "currency_symbol", "updated_at"};

    public static final String[] fullFields = {"id", "hotel_id", "checkin", "checkout", "discount",
            "amount", "status", "source", "coupon_code", "expected_checkin_time", "booking_no",
            "final_amount", "city", "guest_id", "no_of_guest", "single", "double", "extra", "hotel",
            "booking_rooms", "payable_amount", "hotel_image", "mask_number", "guest_name",
            "payable_amount_prepaid", "tags", "pricing_info", "cancellation_reason", "country_name",
            "currency_symbol", "bills_hash", "payments_hash", "amount_refunded", "refunds_hash",
            "wifi_details", "updated_at", "tickets", "captains_list", "should_show_invoice"};

    /**
     * None of these five names is in fullFields.
     */
    public static final String[] additionalFields = {"additional_charge_info",
            "guaranteed_early_checkin_opted", "total_amount_including_extra_cost",
            "cancellation_charges_breakup_hash", "relationship_mode"};

    /**
     * listFields lacks tags, while fullFields has it.
     */
    public static final String[] listAdditionalFields = {"tags"};

    /**
     * All three names are in fullFields, and none is in listFields.
     */
    public static final String[] closestBookingAdditionalFields = {"tags", "wifi_details",
            "captains_list"};

    /**
     * A 9-name subset of listFields, without the amounts, guest count, currency symbol or update
     * time.
     */
    public static final String[] lastCheckoutFields = {"id", "hotel_id", "checkin", "checkout",
            "status", "booking_no", "hotel", "hotel_image", "guest_name"};

    /**
     * Its single name appears in no other array here.
     */
    public static final String[] lastCheckoutAdditionalFields = {"disable_share_rating_with_friends"};
}
