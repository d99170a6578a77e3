/*
 * Availability answer for a hotel stay, parsed from a JSON body by newInstance, with each part
 * under its own snake_case key. It holds room counts, pricing, bed tariffs, restrictions,
 * cancellation policies, additional charges, a pre-applied coupon and corporate wallet checks, and
 * it serializes back through the inherited toJson.
 */
package com.lormevan.consumer.api.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class AvailabilityResponse extends BaseModel {

    @JsonField(name = "corporate_wallet_details")
    public CorporateWalletInfo corporateWalletInfo;

    @JsonField(name = "corporate_check_message")
    public String corporateBookingErrorMessage;

    @JsonField(name = "payable_via_company_wallet")
    public boolean payableViaCompanyWallet;

    @JsonField(name = "within_corporate_limit")
    public boolean withinCorporateLimit;

    @JsonField(name = "available_room_count")
    public List<Integer> availableRooms;

    @JsonField(name = "pricing_info")
    public List<PricingInfo> pricingInfoList;

    @JsonField(name = "additional_info")
    public HotelAdditionalInfo additionalInfo;

    @JsonField(name = "double_bed_base_tariff")
    public double doubleBedTariff;

    public List<HotelRestriction> restrictions;

    @JsonField(name = "extra_bed_base_tariff")
    public double extraBedTariff;

    @JsonField(name = "generic_message")
    public HotelGenericMessage genericMessage;

    @JsonField(name = "single_bed_base_tariff")
    public double singleBedTariff;

    @JsonField(name = "room_limit_info")
    public RoomLimitInfo roomLimitInfo;

    @JsonField(name = "captains_list")
    public CaptainsInfo captainsInfo;

    /**
     * Each entry is a Parcelable AdditionChargeInfo, so it can be handed to other components as it
     * is.
     */
    @JsonField(name = "additional_charge_info")
    public List<AdditionChargeInfo> additionChargeInfo;

    @JsonField(name = "cancellation_policies")
    public List<CancellationPolicy> cancellationPolicies;

    @JsonField(name = "pre_apply_coupon_validate_info")
    public Coupon preAppliedCoupon;

    @JsonField(name = "prepaid_probability")
    public boolean prepaidProbability;


    @JsonField(name = "prepaid_duplicate")
    public boolean prepaidDuplicate;

    @JsonField(name = "slasher_percentage")
    public int slasherPercentage;

    /**
     * A new instance starts with an empty, non-null availableRooms list, while the other lists and
     * objects start null until set.
     */
    public AvailabilityResponse() {
        availableRooms = new ArrayList<>();
    }

    public static AvailabilityResponse newInstance(String body) {
        return JsonUtils.fromJson(body, AvailabilityResponse.class);
    }
}
