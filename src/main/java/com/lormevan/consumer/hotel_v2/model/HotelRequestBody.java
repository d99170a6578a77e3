/*
 * A mutable request payload with public fields. The JSON mapper serializes them under the
 * snake_case names their annotations give, and fields without an annotation use their own names.
 * Boxed fields can be left null, while totalGuestCount and modifiableBooking default to 0 and
 * false.
 */
package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;
import com.lormevan.consumer.api.model.GuestConfig;
import java.util.List;

/** The hotel page's request: dates, rooms (single,double,extra) and the update info. */
public class HotelRequestBody extends BaseModel {
    public String checkin;
    public String checkout;
    @JsonField(name = "rooms_config")
    public String roomsConfig;
    @JsonField(name = "hotel_update_info")
    public HotelUpdateInfo hotelUpdateInfo;

    public HotelUpdateInfo getHotelUpdateInfo() { return hotelUpdateInfo; }

    public List<String> services;
    @JsonField(name = "selected_category_id")
    public Integer selectedCategoryId;
    @JsonField(name = "guest_config_list")
    public List<GuestConfig> guestConfigList;
    /**
     * A primitive int, so it reads 0 when never set rather than null.
     */
    @JsonField(name = "total_guest_count")
    public int totalGuestCount;
    @JsonField(name = "requested_coupon")
    public String requestedCoupon;
    @JsonField(name = "modifiable_booking")
    public boolean modifiableBooking;
    /**
     * Each entry is a MicroStaySlot pair of check-in and check-out times.
     */
    public List<MicroStaySlot> slots;
    @JsonField(name = "deal_id")
    public Integer dealId;
    @JsonField(name = "slot_selected")
    public Boolean slotSelected;
    /**
     * A nullable Boolean flag here, like slotInfo and payLaterEnable, not tax details.
     */
    @JsonField(name = "tax_info")
    public Boolean taxInfo;
    @JsonField(name = "pay_later_enable")
    public Boolean payLaterEnable;
    @JsonField(name = "slot_info")
    public Boolean slotInfo;
    @JsonField(name = "deal_start_time")
    public String dealStartTime;
    @JsonField(name = "deal_end_time")
    public String dealEndTime;
    @JsonField(name = "requested_fields")
    public List<String> requestedFields;
    @JsonField(name = "deeplink_url")
    public String deeplinkUrl;
}
