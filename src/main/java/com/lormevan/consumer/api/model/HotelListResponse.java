/*
 * Wraps the parsed hotel search response and answers questions about it: hotel ordering, filter
 * items, the price range, amenities, the early check-in campaign and analytics dimensions. Filter
 * data sits in applicableFilters, where each entry is keyed by serverKeyName. getItemsForKey,
 * getRoomPriceFilter and the section builders all find entries by searching that list for a key.
 * getFilterSection turns the filters into UI sections and picks header icons through the parallel
 * arrays SERVER_KEYS and HEADER_ICONS. The static sorters reorder the list they are given in place
 * and return that same list.
 */
package com.lormevan.consumer.api.model;

import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.EcommerceDimensions;
import unnamed.GaTrackingHelper;
import unnamed.JsonField;
import unnamed.JsonUtils;
import unnamed.MapUtils;
import unnamed.RoomPriceCalculator;

public class HotelListResponse extends BaseModel {

    /**
     * Loaded once, when the class loads. Entry i is the header icon for SERVER_KEYS[i], so the
     * resource array needs the same order and at least seven entries.
     */
    private static final String[] HEADER_ICONS = AppController.getInstance().getResources()
            .getStringArray(R.array.filter_header_icons);

    /**
     * A key's position in this array selects its icon in HEADER_ICONS. A filter key missing from
     * here gets no header, and createFilterSection then drops its section.
     */
    private static final String[] SERVER_KEYS = {"room_pricing", "value_filters", "tags",
            "amenities", "property_type", "hotel_type", "localities"};

    public int count;

    @JsonField(value = "shortlist_count")
    public int shortListCount;

    @JsonField(value = "within_corporate_limit_count")
    public int withinCorporateLimitCount;

    @JsonField(value = "outside_corporate_limit_count")
    public int outsideCorporateLimitCount;

    @JsonField(value = "total_count_without_applicable_filters")
    public int totalCountWithoutApplicableFilters;

    public List<Hotel> hotels = new ArrayList<>();

    @JsonField(value = "new_applicable_filters")
    public List<ApplicableFilter> applicableFilters;

    public List<ApiDataInfo> amenities;

    // Corporate restrictions, if any
    @JsonField(value = "corporate_wallet_details")
    public CorporateWalletInfo corporateWalletInfo;
    @JsonField(value = "corporate_check_message")
    public String corporateBookingErrorMessage;

    // slasher percentage
    @JsonField(value = "slasher_percentage")
    public double slasherPercentage;

    @JsonField(value = "captains_list")
    public CaptainsInfo captainsInfo;

    @JsonField(value = "time_slot")
    public TimeSlot timeSlot;

    @JsonField(value = "pre_apply_coupon_info")
    public CouponInfo appliedCouponInfo = null;

    @JsonField(value = "shortlist_info")
    public Shortlist shortlistInfo;

    /**
     * -1 means the experiment value was not sent. The experiment checks below treat only values
     * above 0 as on.
     */
    @JsonField(value = "banner_experiment")
    public int bannerExp = -1;

    @JsonField(value = "discount_experiment")
    public int discountExp = -1;

    @JsonField(value = "room_limit_info")
    public RoomLimitInfo roomLimitInfo;
    public boolean shouldFilterOnCorporateWallet;

    // Generic message shown within the hotel list.
    @JsonField(value = "generic_message")
    public HotelListMessage genericMessage;

    /**
     * JsonField annotations map the snake_case JSON keys onto the camelCase fields.
     */
    public static HotelListResponse newInstance(String body) {
        return JsonUtils.fromJson(body, HotelListResponse.class);
    }

    /**
     * Sorts in place by per-room price. Hotels whose smallest available_rooms value is 0 or less
     * count as Integer.MAX_VALUE when ascending and Integer.MIN_VALUE when descending, so they
     * land last either way. For example, prices 500, 300 and one sold-out hotel give 300, 500,
     * sold-out ascending and 500, 300, sold-out descending. Equal prices return 0, and
     * Collections.sort is stable, so those hotels keep their incoming order. roomsConfig must be
     * non-null whenever the list has hotels.
     */
    public static List<Hotel> sortByPrice(List<Hotel> hotels, final boolean asc,
            final RoomsConfig roomsConfig) {
        if (!AppUtils.isCollectionEmpty(hotels)) {
            roomsConfig.getArray();
            Collections.sort(hotels, new Comparator<Hotel>() {
                @Override
                public int compare(Hotel o1, Hotel o2) {
                    int result = 0;
                    Integer p1 = RoomPriceCalculator.pricePerRoom(o1, roomsConfig);
                    if (AppUtils.getMinValue(o1.available_rooms) <= 0) {
                        p1 = asc ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                    }
                    Integer p2 = RoomPriceCalculator.pricePerRoom(o2, roomsConfig);
                    if (AppUtils.getMinValue(o2.available_rooms) <= 0) {
                        p2 = asc ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                    }
                    if (p1 < p2) {
                        result = asc ? -1 : 1;
                    } else if (p1 > p2) {
                        result = asc ? 1 : -1;
                    }

                    return result;
                }
            });
        }
        return hotels;
    }

    /**
     * Sorts in place with available hotels first, nearest first, and unavailable hotels after
     * them, also nearest first. A hotel's own distance is used when set; otherwise the distance is
     * computed from its coordinates to the given point.
     */
    public static List<Hotel> sortByDistanceAndAvailability(List<Hotel> hotels,
            final double latitude, final double longitude) {

        if (!AppUtils.isCollectionEmpty(hotels)) {
            Collections.sort(hotels, new Comparator<Hotel>() {
                @Override
                public int compare(Hotel o1, Hotel o2) {
                    Double d1 = o1.distance != null
                            ? o1.distance
                            : MapUtils.distanceBetween(o1.latitude,
                                    o1.longitude, latitude, longitude);

                    Double d2 = o2.distance != null
                            ? o2.distance
                            : MapUtils.distanceBetween(o2.latitude,
                                    o2.longitude, latitude, longitude);

                    boolean unavailable1 = AppUtils.getMinValue(o1.available_rooms) <= 0;
                    boolean unavailable2 = AppUtils.getMinValue(o2.available_rooms) <= 0;
                    // Both unavailable: order them by their real distance
                    if (unavailable1 && unavailable2) {
                        try {
                            return Double.compare(d1, d2);
                        } catch (IllegalArgumentException e) {
                            Crashlytics.logException(e);
                        }
                    }
                    // When only one hotel is unavailable, its distance becomes Double.MAX_VALUE so
                    // that it sorts after the other. For example, an available hotel at 5 km comes
                    // before an unavailable one at 1 km.
                    if (unavailable1 || unavailable2) {
                        d1 = unavailable1 ? Double.MAX_VALUE : d1;
                        d2 = unavailable2 ? Double.MAX_VALUE : d2;
                    }
                    int result = 0;
                    try {
                        result = Double.compare(d1, d2);
                    } catch (IllegalArgumentException e) {
                        Crashlytics.logException(e);
                    }

                    return result;
                }
            });
        }
        return hotels;
    }

    /**
     * Unlike sortByDistanceAndAvailability, this always computes distance from coordinates,
     * ignores Hotel.distance and ignores availability.
     */
    public static List<Hotel> sortByDistance(List<Hotel> hotels, final double latitude,
            final double longitude) {
        if (!AppUtils.isCollectionEmpty(hotels)) {
            Collections.sort(hotels, new Comparator<Hotel>() {
                @Override
                public int compare(Hotel o1, Hotel o2) {
                    int result = 0;
                    Double d1 = MapUtils.distanceBetween(o1.latitude, o1.longitude,
                            latitude, longitude);

                    Double d2 = MapUtils.distanceBetween(o2.latitude, o2.longitude,
                            latitude, longitude);
                    try {
                        result = Double.compare(d1, d2);
                    } catch (IllegalArgumentException e) {
                        Crashlytics.logException(e);
                    }

                    return result;
                }
            });
        }
        return hotels;
    }

    /**
     * A null response and a response without a time slot both fall back to TimeSlot.getDefault().
     */
    public static TimeSlot getTimeSlotOrDefault(HotelListResponse response) {
        TimeSlot timeSlot = null;

        if (response != null) {
            timeSlot = response.timeSlot;
        }

        return timeSlot == null ? TimeSlot.getDefault() : timeSlot;
    }

    /**
     * Returns the item list of the first filter whose key matches. That list is returned directly,
     * not copied, and may be null. When no filter matches or there are no filters, the result is a
     * new empty list. serverKeyName must be non-null because it is the receiver of equals.
     */
    public List<ApiDataInfo> getItemsForKey(String serverKeyName) {
        if (!AppUtils.isCollectionEmpty(applicableFilters)) {
            for (ApplicableFilter filter : applicableFilters) {
                if (serverKeyName.equals(filter.serverKeyName)) {
                    return filter.guidedFilterItemList;
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Copies only minPrice and maxPrice from the first room_pricing filter in newFilters onto this
     * response's room_pricing filter. It does nothing if either side has no such filter.
     */
    public void updateRoomPricing(List<ApplicableFilter> newFilters) {
        ApplicableFilter newFilter = null;
        for (ApplicableFilter filter : newFilters) {
            if ("room_pricing".equals(filter.serverKeyName)) {
                newFilter = filter;
                break;
            }
        }
        if (newFilter != null) {
            ApplicableFilter filter = getRoomPriceFilter();
            if (filter != null) {
                filter.minPrice = newFilter.minPrice;
                filter.maxPrice = newFilter.maxPrice;
            }
        }
    }

    public ApplicableFilter getRoomPriceFilter() {
        for (ApplicableFilter filter : applicableFilters) {
            if ("room_pricing".equals(filter.serverKeyName)) {
                return filter;
            }
        }
        return null;
    }

    /**
     * Returns {min, max} from the room_pricing filter, or {0, 0} when there is none.
     */
    public int[] getMinMaxRoomPrices() {
        int[] prices = new int[2];
        ApplicableFilter priceFilter = getRoomPriceFilter();
        if (priceFilter != null) {
            prices[0] = priceFilter.minPrice;
            prices[1] = priceFilter.maxPrice;
        }
        return prices;
    }

    /**
     * Caches into the amenities field. When the cache is empty it is replaced by a new list, then
     * filled from the "amenities" filter items. Each item whose id parses as an int and has a
     * description resource gets a localized name with newlines turned into spaces and is appended.
     * Items that throw are skipped. A call that finds the cache non-empty returns it without
     * rebuilding.
     */
    public List<ApiDataInfo> getAmenitiesDataList() {
        if (AppUtils.isCollectionEmpty(amenities)) {
            amenities = new ArrayList<>();

            // This local list shadows the field, which is why the append uses this.amenities.
            // Renaming goes onto the filter's own item objects.
            List<ApiDataInfo> amenities = getItemsForKey("amenities");
            if (amenities != null) {
                for (ApiDataInfo amenity : amenities) {
                    try {
                        int amenityId = Integer.parseInt(amenity.id);
                        amenity.name = AppController.getInstance().getString(getDescriptionResId(amenityId))
                                .replace("\n", " ");
                        this.amenities.add(amenity);
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
        }
        return amenities;
    }

    /**
     * Creates a throwaway Amenity only to let updateDescription resolve the string resource id for
     * the given id.
     */
    public int getDescriptionResId(int id) {
        Amenity amenity = new Amenity();
        amenity.id = id;
        amenity.updateDescription();
        return amenity.descId;
    }

    /**
     * Every locality id must be a decimal integer; otherwise Integer.parseInt throws
     * NumberFormatException out of this method.
     */
    public List<PopularLocationRange> getPopularLocationRangeList() {
        List<ApiDataInfo> data = getItemsForKey("localities");
        List<PopularLocationRange> popularLocationRanges = new ArrayList<>();
        if (data != null) {
            for (ApiDataInfo datum : data) {
                PopularLocationRange popularLocationRange = new PopularLocationRange();
                popularLocationRange.id = Integer.parseInt(datum.id);
                popularLocationRange.name = datum.name;
                popularLocationRange.lat = datum.lat;
                popularLocationRange.lng = datum.lng;
                popularLocationRange.hotelCount = datum.hotelCount;

                popularLocationRanges.add(popularLocationRange);
            }
        }
        return popularLocationRanges;
    }

    /**
     * Looks for a substring match on item ids in any "tags" filter and returns true at the first
     * hit.
     */
    public boolean hasCoupleFriendlyCollection() {
        for (ApplicableFilter filter : applicableFilters) {
            if ("tags".equals(filter.serverKeyName)) {
                for (ApiDataInfo collection : filter.guidedFilterItemList) {
                    if (collection.id.contains("android-app-couple-collection")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds sections from the response argument's filters, not from this instance's, and keeps
     * their order. When discard is true, localities are left out. room_pricing always gives a
     * price section. Other keys can give null and are then skipped. A null response gives null
     * rather than an empty list.
     */
    public List<FilterSection> getFilterSection(Filters filters,
            HotelListResponse response, boolean discard,
            int locationType) {
        if (response == null) {
            return null;
        }
        List<FilterSection> filterSections = new ArrayList<>();
        for (int i = 0; i < response.applicableFilters.size(); i++) {

            ApplicableFilter filter = response.applicableFilters.get(i);
            if (discard && "localities".equals(filter.serverKeyName)) {
                continue;
            }
            FilterSection section;
            if (filter.serverKeyName.equals("room_pricing")) {
                section = createPriceFilterSection(filters, filter);
            } else {
                section = createFilterSection(filters, filter, locationType);
            }
            if (section != null) {
                filterSections.add(section);
            }
        }
        return filterSections;
    }

    /**
     * The price section always holds exactly one item of itemType 1 and receives the whole Filters
     * object instead of a set of selected ids.
     */
    private FilterSection createPriceFilterSection(Filters filters, ApplicableFilter filter) {
        FilterSection section = new PriceFilterSection();
        setSectionObject(section, filter);
        FilterSectionItem filterSectionItem = new FilterSectionItem();
        section.itemType = 1;
        filterSectionItem.itemType = section.itemType;
        section.setItems(Collections.singletonList(filterSectionItem));
        section.setFilters(filters);
        return section;
    }

    /**
     * index follows the position in SERVER_KEYS. For example, "amenities" is at 3 and takes
     * HEADER_ICONS[3]. A key that is not found leaves header unset.
     */
    private void setSectionHeader(FilterSection filterSection, ApplicableFilter filter,
            int locationType) {
        int index = 0;
        for (String key : SERVER_KEYS) {
            if (key.equals(filter.serverKeyName)) {
                FilterSectionHeader filterHeader = new FilterSectionHeader(HEADER_ICONS[index],
                        filter.displayName, locationType);
                filterSection.header = filterHeader;
                break;
            }
            index++;
        }

    }

    private FilterSection createFilterSection(Filters filters,
            ApplicableFilter filter, int locationType) {
        // The header must be set first, because the null-header check below relies on it.
        FilterSection filterSection = new FilterSection();
        setSectionObject(filterSection, filter);
        // No header means the key is not in SERVER_KEYS, so the whole section is dropped, as is a
        // filter that carries no item list.
        if (filterSection.header == null || filter.guidedFilterItemList == null) {
            return null;
        }
        // Selected ids come from the current Filters, looked up by the same server key.
        filterSection.setSelectedIds(filters.getFilterBasedOnGuidedKey(filter.serverKeyName));
        List<FilterSectionItem> filterSectionItems = new ArrayList<>();
        int sectionItemType = filter.getFilterSectionItemType();
        filterSection.itemType = sectionItemType;
        for (ApiDataInfo item : filter.guidedFilterItemList) {
            // Items with both an empty name and an empty id are skipped; either one is enough to
            // keep an item.
            if (!TextUtils.isEmpty(item.name) || !TextUtils.isEmpty(item.id)) {
                FilterSectionItem filterSectionItem = new FilterSectionItem();
                filterSectionItem.name = item.name;
                filterSectionItem.id = item.id;
                filterSectionItem.itemType = sectionItemType;
                filterSectionItem.tag = item.tag;
                filterSectionItem.description =
                        filter.getDescription(item, locationType);
                filterSectionItem.enabled = filter.isApplicableFilterEnabled(item);
                // An amenity item survives only if its id parses as an int and resolves to a
                // description resource above 0. Its name is then replaced by that localized
                // description, and it takes the amenity's icon code. Otherwise the item is
                // skipped.
                if ("amenities".equals(filter.serverKeyName)) {
                    Amenity amenity = new Amenity();
                    try {
                        amenity.id = Integer.valueOf(item.id);
                        amenity.updateDescription();
                        if (amenity.descId <= 0) {
                            continue;
                        }
                        filterSectionItem.iconCode = amenity.iconCode;
                        filterSectionItem.name = AppController.getInstance().getString(amenity.descId);
                    } catch (Exception e) {
                        continue;
                    }
                }
                filterSectionItems.add(filterSectionItem);
            }
        }
        filterSection.setItems(filterSectionItems);
        return filterSection;
    }

    private void setSectionObject(FilterSection filterSection, ApplicableFilter filter) {
        // The value passed as locationType here is the filter's section item type.
        setSectionHeader(filterSection, filter, filter.getFilterSectionItemType());
        filterSection.expandableLabel = filter.expandableLabel;
    }

    /**
     * Returns the "early_checkin" item of the value_filters filter, or null when either one is
     * absent.
     */
    public ApiDataInfo getEarlyCheckInData() {
        List<ApiDataInfo> infoList = getItemsForKey("value_filters");
        if (infoList == null) {
            return null;
        }
        for (ApiDataInfo info : infoList) {
            if ("early_checkin".equals(info.id)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Has a side effect. It returns true only when the campaign metadata is active and available
     * and AppPreferences.shouldCampaignPopupDisplay() is false, and in that case it sets that
     * preference to true. A second call therefore returns false unless the preference is reset.
     */
    public boolean updateAndShouldShowEarlyCheckInCampaign() {
        ApiDataInfo earlyCheckInData = getEarlyCheckInData();
        boolean shouldShow = earlyCheckInData != null
                && earlyCheckInData.metaData != null
                && earlyCheckInData.metaData.campaignActive
                && earlyCheckInData.metaData.available;

        //checking session
        if (shouldShow && !AppPreferences.shouldCampaignPopupDisplay()) {
            //changing session popup value
            AppPreferences.setCampaignPopupDisplay(true);
        } else {
            shouldShow = false;
        }

        return shouldShow;
    }

    /**
     * Null-safe: a null response, null captainsInfo or an empty captains list all give false.
     */
    public static boolean hasCaptains(HotelListResponse response) {
        return response != null && response.captainsInfo != null &&
                !AppUtils.isCollectionEmpty(response.captainsInfo.captains);
    }

    public String getAppliedCouponCode() {
        return appliedCouponInfo != null ? appliedCouponInfo.code : null;
    }

    /**
     * True only when both experiment values are above 0. The -1 defaults count as off.
     */
    public boolean shouldHideBanner() {
        return bannerExp > 0 && discountExp > 0;
    }

    public boolean shouldShowFullPercentage() {
        return discountExp > 0;
    }

    /**
     * Never below 2. A missing roomLimitInfo gives 2, roomsAllowed 5 gives 5, and roomsAllowed 1
     * gives 2.
     */
    public int getAllowedRooms() {
        return Math.max(roomLimitInfo == null ? 0 : roomLimitInfo.roomsAllowed, 2);
    }

    public EcommerceDimensions getSearchDimension() {
        EcommerceDimensions dimensions = new EcommerceDimensions();
        boolean isMineHotel = false;
        // Stops at the first hotel with mine rating info; one such hotel is enough for "yes".
        for (Hotel hotel : hotels) {
            if (hotel.hasMineRatingInfo()) {
                isMineHotel = true;
                break;
            }
        }
        // Custom dimension indexes
        dimensions.with(110,
                AppUtils.isCollectionEmpty(hotels) ? 0 : hotels
                        .size());
        dimensions.with(98,
                GaTrackingHelper.yesNo(isMineHotel));
        dimensions.with(101,
                GaTrackingHelper.yesNo(AppConfig.getInstance().isLastBookedHotelTop()));
        dimensions.with(90,
                GaTrackingHelper.yesNo(hasCaptains(this)));

        return dimensions;
    }
}
