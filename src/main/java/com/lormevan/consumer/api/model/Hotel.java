/*
 * Models one hotel as parsed from JSON, through newInstance or the JsonField mappings, and carried
 * between Android components as a Parcel, and derives booking rules from that data. Most rule
 * checks, such as triple occupancy, prepaid, corporate, coupons and room or guest limits, look up
 * entries in restrictions by name through getRestriction or isRestrictionAvailable.
 * setDataFromAvailability overwrites pricing, restriction, availability and payment fields with a
 * fresher availability response, so rule and price answers can change after it runs. Prices are
 * cached in priceInfo by ensurePriceCache, and shortlist status moves through the four STATE_
 * constants, resolved lazily from the shortlisted flag. writeToParcel and the Parcel constructor
 * must keep exactly the same field order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;
import unnamed.JsonUtils;
import unnamed.BookingUtils;
import unnamed.RoomPriceCalculator;
import unnamed.CurrencyFormatter;
import unnamed.AppUtils;

/**
 * This model class represents one hotel. It has required parameters like id and name and an array of pricing
 * and available rooms.
 * Pricing array contains the room tariffs by bed type.
 * Eg pricing[0] = single bed; pricing[1] = double bed; pricing[2] = extra bed.
 * amenities is list of amenity object for the hotel.
 */
public class Hotel extends HotelListItem implements Parcelable {
    /**
     * The four shortlist states; stateShortlist also uses 0 to mean not yet resolved from the
     * shortlisted flag.
     */
    public static final int STATE_SHORTLISTED = 1;
    public static final int STATE_PENDING_TO_BE_SHORTLISTED = 2;
    public static final int STATE_NOT_SHORTLISTED = 3;
    public static final int STATE_PENDING_TO_BE_UNSHORTLISTED = 4;
    /**
     * Starts at 0 (unresolved); getShortlistState fills it from shortlisted on first read, while
     * setShortlistState or the parcel can set it directly.
     */
    private int stateShortlist = 0;

    @JsonField(name = "id")
    public int id;
    @JsonField(name = "name")
    public String name;
    @JsonField(name = "alternate_name")
    public String alternateName;
    @JsonField(name = "email")
    public String email;
    @JsonField(name = "phone")
    public String phone;
    @JsonField(name = "landmark")
    public String landmark;
    @JsonField(name = "status")
    public String status;
    @JsonField(name = "category")
    public String category;
    @JsonField(name = "plot_number")
    public String plotNumber;
    @JsonField(name = "street")
    public String street;
    @JsonField(name = "city")
    public String city;
    @JsonField(name = "state")
    public String state;
    @JsonField(name = "latitude")
    public double latitude;
    @JsonField(name = "longitude")
    public double longitude;

    /**
     * Free room counts; isSoldOut treats the hotel as sold out when the smallest entry is below 1.
     */
    @JsonField(name = "available_rooms")
    public List<Integer> available_rooms;
    public String address;
    public List<String> images;
    /**
     * Named rules that drive most checks in this class; name matching ignores case and the first
     * match wins.
     */
    public List<HotelRestriction> restrictions;
    @JsonField(name = "amenity_list")
    public List<Amenity> amenities;
    /**
     * Boxed so it may be null; it is parcelled with writeValue, which keeps null across the round
     * trip.
     */
    public Double distance;
    @JsonField(name = "formatted_checkin_time")
    public String formattedCheckinTime;
    @JsonField(name = "formatted_checkout_time")
    public String formattedCheckoutTime;
    @JsonField(name = "pricing")
    public List<Integer> pricing;
    @JsonField(name = "reduced_room_pricing")
    public List<Integer> reducedPricing;
    @JsonField(name = "pricing_info")
    public List<PricingInfo> pricingInfoList;
    /**
     * countryName wins over country in getCountryName whenever it is non-empty.
     */
    @JsonField(name = "country_name")
    private String countryName;
    @JsonField(name = "country")
    private String country;
    @JsonField(name = "currency_symbol")
    public String currencySymbol;
    @JsonField(name = "currency_code")
    public String currencyCode;
    @JsonField(name = "best_image")
    public String bestImage;
    @JsonField(name = "rich_amenities")
    public ArrayList<RichAmenity> richAmenities;
    @JsonField(name = "available_payment_modes_app")
    public List<PaymentMethod> availablePaymentModes;
    @JsonField(name = "available_user_payment_methods")
    public List<UserPaymentMethod> userPaymentMethods;
    @JsonField(name = "prepaid_duplicate")
    public boolean prepaidDuplicate;
    @JsonField(name = "prepaid_probability")
    public boolean prepaidProbability;
    @JsonField(name = "currency_id")
    public int currencyId;
    @JsonField(name = "within_corporate_limit")
    public boolean withinCorporateLimit;
    @JsonField(name = "payable_via_company_wallet")
    public boolean payableViaCompanyWallet;
    @JsonField(name = "corporate_check_message")
    public String corporateBookingErrorMessage;

    @JsonField(name = "corporate_wallet_details")
    public CorporateWalletInfo corporateWalletInfo;

    public String directions;
    @JsonField(name = "oyo_id")
    public String oyoId;

    @JsonField(name = "cancellation_policies")
    public List<CancellationPolicy> cancellationPolicies;
    /**
     * May be null when the key is absent; prepayExpActive then reports N/A.
     */
    @JsonField(name = "cancellation_experiment_active")
    public Boolean prePayExpActive;

    @JsonField(name = "slasher_percentage")
    public int slasherPercentage;

    public int priceSlasherPercentageList;
    public CachedThumbImage cachedThumbImage;

    @JsonField(name = "show_original_name")
    public boolean showOriginalName;

    @JsonField(name = "additional_charge_info")
    public List<AdditionChargeInfo> additionChargeInfo;

    @JsonField(name = "captains_list")
    public CaptainsInfo captainsInfo;

    @JsonField(name = "service_tax_compliance_text")
    public String serviceTaxCompText;

    @JsonField(name = "generic_message")
    public HotelGenericMessage genericMessage;
    /**
     * Raw shortlist flag from JSON or isShortlisted; it is only read while stateShortlist is still
     * 0.
     */
    private boolean shortlisted;

    @JsonField(name = "room_limit_info")
    public RoomLimitInfo roomLimitInfo;

    @JsonField(name = "pre_apply_coupon_validate_info")
    public Coupon preAppliedCoupon;

    @JsonField(name = "additional_info")
    public HotelAdditionalInfo additionalInfo;

    @JsonField(name = "social_rating")
    public RatingInfo ratingInfo;

    public Boolean earlyCheckInVisible;
    /**
     * Parses a JSON string into a Hotel through JsonUtils, using the JsonField names declared
     * here.
     */
    public static Hotel newInstance(String hotelJson) {
        return JsonUtils.fromJson(hotelJson, Hotel.class);
    }

    /**
     * Price cache built by ensurePriceCache; it is not written to the parcel, so it is rebuilt
     * after a round trip.
     */
    public PriceInfo priceInfo;


    public Hotel() {

    }

    /**
     * Keeps only the last two comma-separated parts of address, e.g. "12, Main Road, Lake Town"
     * gives "Main Road, Lake Town". Only the second-to-last part is trimmed, so the last keeps its
     * leading space. A value with no comma comes back whole, and null or empty gives an empty
     * string.
     */
    public String getHotelAddress() {
        String address = "";
        if (!TextUtils.isEmpty(this.address)) {
            String addressSplit[] = this.address.split(",");
            if (addressSplit.length > 1) {
                address = addressSplit[addressSplit.length - 2].trim() + ","
                        + addressSplit[addressSplit.length - 1];
            } else {
                address = this.address;
            }
        }
        return address;
    }

    /**
     * Picks the early check-in entry out of additionChargeInfo through BookingUtils;
     * getEarlyCheckInCharges builds its sum on this.
     */
    public AdditionChargeInfo getEarlyCheckInChargesInfo() {
        return BookingUtils.findEarlyCheckinCharge(additionChargeInfo);
    }

    /**
     * Sums one charge per room, indexed by that room's guest count minus one; e.g. chargesInfo
     * [200, 300, 400] with rooms of 1 and 3 guests gives 200 + 400 = 600. Rooms whose guest count
     * falls outside the list add nothing, and a null config, no charge entry or an empty charge
     * list give 0.
     */
    public int getEarlyCheckInCharges(RoomsConfig roomsConfig) {
        int earlyCheckInCharges = 0;
        AdditionChargeInfo earlyCheckinChargeInfo = getEarlyCheckInChargesInfo();
        if (roomsConfig != null && earlyCheckinChargeInfo != null &&
                !AppUtils.isCollectionEmpty(earlyCheckinChargeInfo.chargesInfo)) {
            for (int roomCounter = 0; roomCounter < roomsConfig.getRoomCount(); roomCounter++) {
                int earlyCheckInChargesIndex = roomsConfig.getGuests(roomCounter) - 1;
                if (earlyCheckInChargesIndex >= 0 &&
                        earlyCheckInChargesIndex < earlyCheckinChargeInfo.chargesInfo.size()) {
                    earlyCheckInCharges += earlyCheckinChargeInfo.chargesInfo.get(earlyCheckInChargesIndex);
                }
            }
        }
        return earlyCheckInCharges;
    }

    /**
     * Builds priceInfo only when it is null, so once cached, later calls keep the first result
     * even if called with other rooms or nights.
     */
    public void ensurePriceCache(RoomsConfig roomsConfig, int nights) {
        if (priceInfo == null) {
            priceInfo = new PriceInfo(this, nights, roomsConfig);
        }
    }

    /**
     * Returns the cached price, building it on first use from these arguments.
     */
    public PriceInfo getCachedPriceInfo(RoomsConfig roomsConfig, int nights) {
        ensurePriceCache(roomsConfig, nights);
        return priceInfo;
    }


    /**
     * Prefers the first entry of images, falls back to bestImage, and returns null when both are
     * empty.
     */
    public String getHotelImageUrl() {
        String hotelImage = null;
        if (!AppUtils.isCollectionEmpty(this.images)) {
            hotelImage = this.images.get(0);
        } else if (!TextUtils.isEmpty(this.bestImage)) {
            hotelImage = this.bestImage;
        }
        return hotelImage;
    }

    /**
     * Reads the base price from pricingInfoList via RoomPriceCalculator, not from the pricing
     * list.
     */
    public int getSingleBedHotelPrice() {
        return RoomPriceCalculator.basePrice(this.pricingInfoList);
    }

    /**
     * Falls back to country when countryName is null or empty.
     */
    public String getCountryName() {
        return !TextUtils.isEmpty(countryName) ? countryName : country;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Lower-cases the name and splits on single spaces, so only the whole words villa or villas
     * match; "Sea Villa Resort" is true, while "Villa," with punctuation attached or "Villaview"
     * is false.
     */
    public boolean isVilla() {
        boolean isVilla = false;
        if (!TextUtils.isEmpty(name)) {
            String nameArr[] = name.toLowerCase().split(" ");
            for (String item : nameArr) {
                if ("villas".equals(item) || "villa".equals(item)) {
                    isVilla = true;
                    break;
                }
            }
        }
        return isVilla;
    }

    public boolean isTripleBedAllowed() {
        return !isRestrictionAvailable("no_triple_occupancy");
    }

    /**
     * Prepaid when the no_postpaid restriction exists or either prepaid flag is set.
     */
    public boolean isPrepaidHotel() {
        return isRestrictionAvailable("no_postpaid") || prepaidDuplicate || prepaidProbability;
    }

    public boolean isCorporateHotel() {
        return !isRestrictionAvailable("no_corporate");
    }

    /**
     * Case-insensitive scan of restrictions; null or empty restrictions give false.
     */
    public boolean isRestrictionAvailable(String restrictionName) {
        if (!AppUtils.isCollectionEmpty(restrictions)) {
            for (HotelRestriction restriction : restrictions) {
                if (restriction.name.equalsIgnoreCase(restrictionName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first restriction whose name matches ignoring case, or null when none does.
     */
    public HotelRestriction getRestriction(String restrictionName) {
        if (!AppUtils.isCollectionEmpty(restrictions)) {
            for (HotelRestriction restriction : restrictions) {
                if (restriction.name.equalsIgnoreCase(restrictionName)) {
                    return restriction;
                }
            }
        }
        return null;
    }


    /**
     * Returns the restriction's minimum room count, or 1 when the hotel has no min_max_rooms
     * entry.
     */
    public int getMinMaxRoomCount() {
        HotelRestriction restriction = getRestriction("min_max_rooms");
        return restriction != null ? restriction.minRoomCount : 1;
    }

    /**
     * Three guests per room unless a no_triple_occupancy restriction exists, then two.
     */
    public int getMaxGuestPerRoom() {
        return isTripleBedAllowed() ? 3 : 2;
    }

    public int getVillaMinPersonsPerRoom() {
        HotelRestriction restriction = getRestriction("min_max_persons_per_room");
        return restriction != null ? restriction.minPersonsPerRoom : 1;
    }

    /**
     * Without a per-room persons restriction, falls back to the triple-occupancy rule, so 3 or 2.
     */
    public int getVillaMaxPersonsPerRoom() {
        HotelRestriction restriction = getRestriction("min_max_persons_per_room");
        return restriction != null ? restriction.maxPersonsPerRoom : getMaxGuestPerRoom();
    }

    /**
     * Notes of the specific_restrictions entry, or null when it is absent.
     */
    public List<String> getImportantNotes() {
        HotelRestriction restriction = getRestriction("specific_restrictions");
        return restriction != null ? restriction.notes : null;
    }

    public List<String> getOneLiners() {
        HotelRestriction restriction = getRestriction("one_liner");
        return restriction != null ? restriction.notes : null;
    }

    /**
     * Turns the restriction's percentage into a fraction, so a parsed 25 becomes 0.25; returns
     * null, not 0, when the restriction is missing.
     */
    public Float getOyoMoneyPercentage() {
        HotelRestriction restriction = getRestriction("max_oyo_money_allowed");
        return restriction != null ?
                AppUtils.parseFloatOrZero(restriction.oyoMoneyMaxPercentage) / 100 : null;
    }

    public boolean noCouponAllowed() {
        return isRestrictionAvailable("no_coupons");
    }

    /**
     * Marks the first user payment method whose id equals the verified one as connected and
     * verified, then stops; does nothing when userPaymentMethods is null.
     */
    public void updatePaymentMethods(UserPaymentMethod verifiedMethod) {
        if (userPaymentMethods != null) {
            for (UserPaymentMethod paymentMethod : userPaymentMethods) {
                if (paymentMethod.id == verifiedMethod.id) {
                    paymentMethod.isConnected = true;
                    paymentMethod.isVerified = true;
                    break;
                }
            }
        }
    }

    /**
     * Needs all three: the corporate rule, the limit check and the wallet flag.
     */
    public boolean isPayableUsingCorporateWallet() {
        return isCorporateHotel() && withinCorporateLimit && payableViaCompanyWallet;
    }

    public String prepayExpActive() {
        return prePayExpActive == null ? "N/A" : prePayExpActive.toString();
    }

    /**
     * Sold out when the smallest room count from AppUtils.getMinValue is below 1; e.g. [3, 0, 2]
     * gives 0, so true.
     */
    public boolean isSoldOut() {
        return AppUtils.getMinValue(available_rooms) < 1;
    }

    /**
     * Upfront text of the first policy flagged showUpfront, else N/A.
     */
    public String getCancellationUpFront() {
        if (!AppUtils.isCollectionEmpty(cancellationPolicies)) {
            for (CancellationPolicy policy : cancellationPolicies) {
                if (policy.showUpfront) {
                    return policy.upfront;
                }
            }
        }
        return "N/A";
    }

    /**
     * Copies availability results over this hotel's fields, replacing list references rather than
     * merging them. pricing becomes a new three-entry list built from the single, double and extra
     * bed tariffs, each cast to int; identity fields such as name and address are left alone.
     */
    public void setDataFromAvailability(AvailabilityResponse hotelDetail) {
        this.pricingInfoList = hotelDetail.pricingInfoList;
        this.pricing = new ArrayList<>(3);
        this.pricing.add(0, (int) hotelDetail.singleBedTariff);
        this.pricing.add(1, (int) hotelDetail.doubleBedTariff);
        this.pricing.add(2, (int) hotelDetail.extraBedTariff);
        this.corporateWalletInfo = hotelDetail.corporateWalletInfo;
        this.withinCorporateLimit = hotelDetail.withinCorporateLimit;
        this.prepaidDuplicate = hotelDetail.prepaidDuplicate;
        this.prepaidProbability = hotelDetail.prepaidProbability;
        this.restrictions = hotelDetail.restrictions;
        this.payableViaCompanyWallet = hotelDetail.payableViaCompanyWallet;
        this.corporateBookingErrorMessage = hotelDetail.corporateBookingErrorMessage;
        this.available_rooms = hotelDetail.availableRooms;
        this.cancellationPolicies = hotelDetail.cancellationPolicies;
        this.additionChargeInfo = hotelDetail.additionChargeInfo;
        this.slasherPercentage = hotelDetail.slasherPercentage;
        this.captainsInfo = hotelDetail.captainsInfo;
        this.preAppliedCoupon = hotelDetail.preAppliedCoupon;
        this.genericMessage = hotelDetail.genericMessage;
        this.roomLimitInfo = hotelDetail.roomLimitInfo;
        this.additionalInfo = hotelDetail.additionalInfo;
    }

    public void setCachedThumbImage(CachedThumbImage cachedThumbImage) {
        this.cachedThumbImage = cachedThumbImage;
    }

    /**
     * Static check that returns false for a null hotel and true only when it has at least one
     * captain.
     */
    public static boolean hasCaptains(Hotel hotel) {
        return hotel != null && hotel.captainsInfo != null &&
                !AppUtils.isCollectionEmpty(hotel.captainsInfo.captains);
    }

    /**
     * First captain in the list, or null when there is none.
     */
    public OyoCaptain getCaptainInfo() {
        return captainsInfo != null && !AppUtils.isCollectionEmpty(captainsInfo.captains) ?
                captainsInfo.captains.get(0) : null;
    }

    public void setShortlistState(int shortlistedState) {
        this.stateShortlist = shortlistedState;
    }

    /**
     * Resolves the 0 state once from shortlisted, then keeps returning the stored state, so later
     * isShortlisted calls have no effect until the state is set back to 0.
     */
    public int getShortlistState() {
        if (stateShortlist == 0) {
            this.stateShortlist = shortlisted ? STATE_SHORTLISTED : STATE_NOT_SHORTLISTED;
        }
        return this.stateShortlist;
    }

    /**
     * Toggle target: from not shortlisted or pending removal it moves to pending add, and from
     * shortlisted or pending add it moves to pending removal.
     */
    public int nextApplicableShortlistState() {
        return (getShortlistState() == STATE_NOT_SHORTLISTED
                || getShortlistState() == STATE_PENDING_TO_BE_UNSHORTLISTED)
                ? STATE_PENDING_TO_BE_SHORTLISTED : STATE_PENDING_TO_BE_UNSHORTLISTED;
    }

    /**
     * Pending adds already show as shortlisted, and pending removals no longer do.
     */
    public boolean showAsShortlisted() {
        return getShortlistState() == STATE_SHORTLISTED ||
                getShortlistState() == STATE_PENDING_TO_BE_SHORTLISTED;
    }

    /**
     * Never below 2: roomsAllowed of 1 or a null roomLimitInfo gives 2, while 5 gives 5.
     */
    public int getRoomsAllowed() {
        return Math.max(roomLimitInfo == null ? 0 : roomLimitInfo.roomsAllowed,
                2);
    }

    /**
     * Appends friends, mine and couples, in that order, for each flag set in the rating meta,
     * through CurrencyFormatter.appendRatingType starting from null; returns none when nothing was
     * added or the meta is missing.
     */
    public String getAvailableRatingTypes() {
        String availableRatingTypes = null;
        if (ratingInfo == null || ratingInfo.meta == null) {
            // nothing
        } else {
            if (ratingInfo.meta.friendsRatingAvailable) {
                availableRatingTypes =
                        CurrencyFormatter.appendRatingType(availableRatingTypes,
                                "friends");
            }
            if (ratingInfo.meta.mineRatingAvailable) {
                availableRatingTypes =
                        CurrencyFormatter.appendRatingType(availableRatingTypes,
                                "mine");
            }
            if (ratingInfo.meta.coupleRatingAvailable) {
                availableRatingTypes =
                        CurrencyFormatter.appendRatingType(availableRatingTypes,
                                "couples");
            }
        }
        return TextUtils.isEmpty(availableRatingTypes) ? "none" : availableRatingTypes;
    }

    /**
     * True only when the rating data type is mine, ignoring case.
     */
    public boolean hasMineRatingInfo() {
        return ratingInfo != null && ratingInfo.data != null &&
                "mine".equalsIgnoreCase(ratingInfo.data.type);
    }

    /**
     * Rating data type, or none when the rating, its data or its type is missing.
     */
    public String getSocialRatingType() {
        return ratingInfo != null && ratingInfo.data != null
                && !TextUtils.isEmpty(ratingInfo.data.type) ? ratingInfo.data.type :
                "none";
    }

    /**
     * For friends ratings returns the count as text, e.g. "4"; otherwise returns the type itself,
     * which may be none.
     */
    public String getRatingsExtraData() {
        String ratingType = getSocialRatingType();
        if ("friends".equals(ratingType)) {
            return String.valueOf(ratingInfo != null && ratingInfo.data != null ?
                    ratingInfo.data.count : 0);
        }
        return ratingType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor must read back exactly; adding,
     * removing or reordering a field on one side only shifts every value read after it. Booleans
     * go out as single bytes, nullable boxed values through writeValue, and wizardInfo and
     * dealsInfo as JSON strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.alternateName);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.landmark);
        dest.writeString(this.status);
        dest.writeString(this.category);
        dest.writeString(this.plotNumber);
        dest.writeString(this.street);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeList(this.available_rooms);
        dest.writeString(this.address);
        dest.writeStringList(this.images);
        dest.writeTypedList(this.restrictions);
        dest.writeTypedList(this.amenities);
        dest.writeValue(this.distance);
        dest.writeString(this.formattedCheckinTime);
        dest.writeString(this.formattedCheckoutTime);
        dest.writeList(this.pricing);
        dest.writeList(this.reducedPricing);
        dest.writeTypedList(this.pricingInfoList);
        dest.writeString(this.countryName);
        dest.writeString(this.country);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.currencyCode);
        dest.writeString(this.bestImage);
        dest.writeTypedList(this.richAmenities);
        dest.writeTypedList(this.availablePaymentModes);
        dest.writeTypedList(this.userPaymentMethods);
        dest.writeByte(this.prepaidDuplicate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.prepaidProbability ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currencyId);
        dest.writeByte(this.withinCorporateLimit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.payableViaCompanyWallet ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.corporateWalletInfo, flags);
        dest.writeString(this.directions);
        dest.writeString(this.oyoId);
        dest.writeTypedList(this.cancellationPolicies);
        dest.writeValue(this.prePayExpActive);
        dest.writeInt(this.slasherPercentage);
        dest.writeParcelable(this.cachedThumbImage, flags);
        dest.writeByte(this.showOriginalName ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.additionChargeInfo);
        dest.writeParcelable(this.captainsInfo, flags);
        dest.writeString(this.serviceTaxCompText);
        dest.writeParcelable(this.genericMessage, flags);
        dest.writeByte(this.shortlisted ? (byte) 1 : (byte) 0);
        dest.writeInt(this.stateShortlist);
        dest.writeParcelable(this.roomLimitInfo, flags);
        dest.writeParcelable(this.additionalInfo, flags);
        dest.writeParcelable(this.ratingInfo, flags);
        // These last three fields are declared after CREATOR but belong to the same fixed order.
        dest.writeInt(this.cityId);
        dest.writeString(JsonUtils.toJson(this.wizardInfo));
        dest.writeString(JsonUtils.toJson(this.dealsInfo));
    }

    /**
     * Mirrors writeToParcel step by step; the Integer lists are created empty first because
     * readList fills an existing list.
     */
    protected Hotel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.alternateName = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.landmark = in.readString();
        this.status = in.readString();
        this.category = in.readString();
        this.plotNumber = in.readString();
        this.street = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.available_rooms = new ArrayList<Integer>();
        in.readList(this.available_rooms, Integer.class.getClassLoader());
        this.address = in.readString();
        this.images = in.createStringArrayList();
        this.restrictions = in.createTypedArrayList(HotelRestriction.CREATOR);
        this.amenities = in.createTypedArrayList(Amenity.CREATOR);
        this.distance = (Double) in.readValue(Double.class.getClassLoader());
        this.formattedCheckinTime = in.readString();
        this.formattedCheckoutTime = in.readString();
        this.pricing = new ArrayList<Integer>();
        in.readList(this.pricing, Integer.class.getClassLoader());
        this.reducedPricing = new ArrayList<Integer>();
        in.readList(this.reducedPricing, Integer.class.getClassLoader());
        this.pricingInfoList = in.createTypedArrayList(PricingInfo.CREATOR);
        this.countryName = in.readString();
        this.country = in.readString();
        this.currencySymbol = in.readString();
        this.currencyCode = in.readString();
        this.bestImage = in.readString();
        this.richAmenities = in.createTypedArrayList(RichAmenity.CREATOR);
        this.availablePaymentModes = in.createTypedArrayList(PaymentMethod.CREATOR);
        this.userPaymentMethods = in.createTypedArrayList(UserPaymentMethod.CREATOR);
        // Any non-zero byte reads as true.
        this.prepaidDuplicate = in.readByte() != 0;
        this.prepaidProbability = in.readByte() != 0;
        this.currencyId = in.readInt();
        this.withinCorporateLimit = in.readByte() != 0;
        this.payableViaCompanyWallet = in.readByte() != 0;
        this.corporateWalletInfo = in.readParcelable(CorporateWalletInfo.class.getClassLoader());
        this.directions = in.readString();
        this.oyoId = in.readString();
        this.cancellationPolicies = in.createTypedArrayList(CancellationPolicy.CREATOR);
        this.prePayExpActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.slasherPercentage = in.readInt();
        this.cachedThumbImage = in.readParcelable(CachedThumbImage.class.getClassLoader());
        this.showOriginalName = in.readByte() != 0;
        this.additionChargeInfo = in.createTypedArrayList(AdditionChargeInfo.CREATOR);
        this.captainsInfo = in.readParcelable(CaptainsInfo.class.getClassLoader());
        this.serviceTaxCompText = in.readString();
        this.genericMessage = in.readParcelable(HotelGenericMessage.class.getClassLoader());
        this.shortlisted = in.readByte() != 0;
        this.stateShortlist = in.readInt();
        this.roomLimitInfo = in.readParcelable(RoomLimitInfo.class.getClassLoader());
        this.additionalInfo = in.readParcelable(HotelAdditionalInfo.class.getClassLoader());
        this.ratingInfo = in.readParcelable(RatingInfo.class.getClassLoader());
        this.cityId = in.readInt();
        // wizardInfo and dealsInfo are rebuilt by parsing the JSON strings written in
        // writeToParcel.
        this.wizardInfo = JsonUtils.fromJson(in.readString(), WizardInfo.class);
        this.dealsInfo = JsonUtils.fromJson(in.readString(), DealsInfo.class);
    }

    /**
     * Used by Android to rebuild Hotel objects and arrays from a Parcel.
     */
    public static final Creator<Hotel> CREATOR = new Creator<Hotel>() {
        @Override
        public Hotel createFromParcel(Parcel source) {
            return new Hotel(source);
        }

        @Override
        public Hotel[] newArray(int size) {
            return new Hotel[size];
        }
    };

    /**
     * Part of the JSON model like the fields above, and also carried in the parcel.
     */
    @JsonField(name = "city_id")
    public int cityId;
    @JsonField(name = "wizard_info")
    public WizardInfo wizardInfo;

    @JsonField(name = "deals_info")
    public DealsInfo dealsInfo;

    /** Days ahead a micro stay may be booked; -1 when any day may. */
    @JsonField(name = "future_slot_validity_period")
    public Integer futureSlotValidityPeriod;

    /**
     * Returns name as is, not alternateName, whatever showOriginalName says.
     */
    public String getHotelName() {
        return name;
    }

    /**
     * Setter for the raw shortlisted flag; it only shapes getShortlistState while stateShortlist
     * is 0.
     */
    public void isShortlisted(boolean shortlisted) {
        this.shortlisted = shortlisted;
    }
}
