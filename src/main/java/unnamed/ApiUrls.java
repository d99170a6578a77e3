/*
 * Builds the request URL strings for the app's server API and a few outside services, as static
 * methods that each return a finished string. The scheme and two lazily cached roots, baseUrl and
 * analyticsUrl, live in static fields. setHttps changes the scheme and rebuilds both roots, while
 * getBaseUrl and getAnalyticsUrl fill their cache on first use while it is still empty. Most
 * getters start a UrlBuilder, append path segments, add query params and sometimes call
 * setGuestTypes before build. Hotel search takes the longest path: getHotelSearchUrl reads a
 * HotelSearchObject and merges two param builders into its main builder, one for availability and
 * paging and one for the filter screen.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Filters;
import com.lormevan.consumer.api.model.HotelSearchObject;
import com.lormevan.consumer.api.model.SearchParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no instance state; every member is static, so the cached roots below are shared by all
 * callers in the process.
 */
public class ApiUrls {

    private static final String zomatoSearchUrl = "https://api.zomato.com/v1/search/near";
    /**
     * Relative paths. The geocode getters append them to getBaseUrl, so they inherit the current
     * scheme and host.
     */
    private static final String geocodeAutocompleteUrl = "/geocode/autocomplete";
    private static final String geocodeFeedbackUrl = "/geocode/feedback";
    /**
     * Appended to getBaseUrl in getPlacesSearchUrl, so the places text search goes through the
     * app's own API root rather than a separate host.
     */
    private static final String googlePlacesSearchUrl = "/place/textsearch/json";
    /**
     * Cached API root (scheme + host + "v2"). It is null until updateBaseUrl runs, and getBaseUrl
     * treats null or empty as not yet built.
     */
    private static String baseUrl;
    /**
     * Cached analytics endpoint, built by updateAnalyticsUrl and read through getAnalyticsUrl.
     */
    private static String analyticsUrl;
    /**
     * Starts as https for release builds and http otherwise. It is public and mutable, and
     * setHttps can replace it at runtime.
     */
    public static String scheme = AppConfig.isRelease ? "https://" : "http://";

    /**
     * The cached roots already hold the old scheme, and the lazy getters rebuild only when a root
     * is empty, so the roots must be rebuilt here or later URLs would keep the old scheme.
     */
    public static void setHttps(boolean isSecureUrlActive) {
        scheme = isSecureUrlActive ? "https://" : "http://";
        // updateBaseUrl also calls updateAnalyticsUrl, so after this line both roots already carry
        // the new scheme.
        updateBaseUrl();
        updateAnalyticsUrl();
    }

    /**
     * Recomputes the API root from the current scheme. Callers that change the scheme or the debug
     * server preference must call this (or setHttps) for later URLs to pick the change up.
     */
    public static void updateBaseUrl() {
        baseUrl = scheme;
        // Release builds always use the bundled host resource and ignore any debug preference.
        if (AppConfig.isRelease) {
            baseUrl += AppController.getInstance().getString(R.string.base_api_url);
        } else {
            baseUrl += TextUtils.isEmpty(AppPreferences.getDebugBaseApiUrl()) ? AppController.getInstance()
                    .getString(R.string.base_api_url) : AppPreferences.getDebugBaseApiUrl();
        }
        // The version segment is appended with no separator, so the host value must end with "/"
        // for the root to read as host/v2.
        baseUrl += "v2";
        // Keeps the analytics URL in step with the same scheme and debug server each time the API
        // root is rebuilt.
        updateAnalyticsUrl();
    }

    public static String getBaseUrl() {
        // Lazy first build: the root is computed on the first request for it if nothing has built
        // it yet. After that the cached value is returned until updateBaseUrl or setHttps runs
        // again.
        if (TextUtils.isEmpty(baseUrl)) {
            updateBaseUrl();
        }
        return baseUrl;
    }

    /**
     * ---------------------------- LOCATION SEARCH URLS ---------------------
     */
    public static String getGeocodeAutocompleteUrl() {
        // Calls getBaseUrl rather than reading the field, so the root is built on demand before
        // the path is appended.
        return getBaseUrl() + geocodeAutocompleteUrl;
    }

    public static String getGeocodeFeedbackUrl() {
        return getBaseUrl() + geocodeFeedbackUrl;
    }

    /**
     * ---------------------------- SIGN IN/SIGN OUT URLs ---------------------
     */
    public static String getNewSignUpUrl() {
        // The sign-up and sign-in URLs differ only in their second path segment. Both ask for
        // ab_service_data and attach the device details.
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("users");
        uriBuilder.appendPath("new_sign_up");
        uriBuilder.addParam("additional_fields", "ab_service_data");
        final String imei = AppCache.getDeviceId();
        // The device id is optional: when the cache has none, the imei param is left out entirely
        // rather than sent empty.
        if (!TextUtils.isEmpty(imei)) {
            uriBuilder.addParam("imei", imei);
        }
        // The handset model is always sent, even when the device id is missing.
        uriBuilder.addParam("handset", AppUtils.getDeviceModelName());
        return uriBuilder.build();
    }

    /**
     * Same parameter set as getNewSignUpUrl, aimed at new_sign_in.
     */
    public static String getNewSignInUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("users");
        uriBuilder.appendPath("new_sign_in");
        uriBuilder.addParam("additional_fields", "ab_service_data");
        final String imei = AppCache.getDeviceId();
        if (!TextUtils.isEmpty(imei)) {
            uriBuilder.addParam("imei", imei);
        }
        uriBuilder.addParam("handset", AppUtils.getDeviceModelName());
        return uriBuilder.build();
    }

    public static String getVerifyOtpUrl() {
        return new UrlBuilder().appendPath("users").appendPath("verify_otp").build();
    }

    public static String getCancelAccountUrl() {
        return new UrlBuilder().appendPath("users").appendPath("cancel_account").build();
    }

    public static String getSignOutUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("users");
        uriBuilder.appendPath("sign_out");
        return uriBuilder.build();
    }

    /**
     * phone and intent are always added. country_code is added only when non-null, so an empty
     * string is still sent as an empty value.
     */
    public static String getGenerateOtpUrl(final String phone, final String countryCode, final String intent) {
        final UrlBuilder URLBuilder = new UrlBuilder();
        URLBuilder.appendPath("users").appendPath("generate_otp").addParam("phone", phone).addParam("intent", intent);
        if (countryCode != null) {
            URLBuilder.addParam("country_code", countryCode);
        }
        return URLBuilder.build();
    }

    /**
     * ---------------------------- FEEDBACK RELATED URLS ---------------------
     */

    public static String getFeedbackUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("feedbacks").appendPath("app").appendPath("feedback");
        return uriBuilder.build();
    }

    /**
     * Appends its query text straight onto the built string instead of using the builder, so the
     * result is getFeedbacksUrl(bookingId) followed by "?review_mandatory=true" or "=false".
     */
    public static String getFeedbackDataUrl(int bookingId, boolean reviewMandatory) {
        return getFeedbacksUrl(bookingId) + "?review_mandatory=" + reviewMandatory;
    }

    public static String getFeedbacksUrl(final int bookingId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("feedbacks");
        // A bookingId of 0 means no booking segment, so getFeedbacksUrl(0) addresses the feedbacks
        // collection itself.
        if (bookingId != 0) {
            uriBuilder.appendPath(bookingId);
        }
        return uriBuilder.build();
    }

    /**
     * ---------------------------- HOTEL RELATED URLS ---------------------
     */

    public static String getCouponValidateUrl(final int[] roomCount, final String couponCode) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        // The coupon code is handed to setGuestTypes as a one-element array, and the room counts
        // follow as query params.
        uriBuilder.appendPath("coupons").appendPath("validate").setGuestTypes(new String[]{couponCode});
        // Room counts are sent only for arrays of at least three entries. Exactly the first three
        // go out under the repeated key room_count[], in index order; for {1,2,0} that is three
        // params with values 1, 2 and 0, and any further entries are ignored.
        if (roomCount != null && roomCount.length >= 3) {
            uriBuilder.addParam("room_count[]", roomCount[0]);
            uriBuilder.addParam("room_count[]", roomCount[1]);
            uriBuilder.addParam("room_count[]", roomCount[2]);
        }
        return uriBuilder.build();
    }

    /**
     * Pricing and availability for one hotel and stay. Coupon and room config are optional, while
     * dates, hotel id and the coupon pre-apply switch are always sent.
     */
    public static String getHotelAvailabilityUrl(final int hotelId, final String checkinDate,
            final String checkoutDate, final String guests, final String cityId, final String couponCode) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("hotels").appendPath("availability")
                .addParam("additional_fields", availabilityAdditionalFields)
                .addParam("checkin", checkinDate)
                .addParam("checkout", checkoutDate)
                .addParam("hotel_id", hotelId)
                .addParam("pre_apply_coupon_switch", true)
                .setGuestTypes(new String[]{cityId});
        // The requested coupon is added only when one was given. The pre_apply_coupon_switch above
        // is sent as true either way.
        if (!TextUtils.isEmpty(couponCode)) {
            uriBuilder.addParam("requested_coupon", couponCode);
        }
        if (!TextUtils.isEmpty(guests)) {
            uriBuilder.addParam("rooms_config", guests);
        }
        return uriBuilder.build();
    }

    /**
     * Unlike getHotelAvailabilityUrl, this method adds rooms_config without checking whether
     * guests is empty. The coupon is still optional.
     */
    public static String getHotelDetailUrl(final int hotelId, final String checkin, final String checkout,
            final String cityId, final String guests, final String mCouponCode) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        // hotelFieldNames and hotelDetailAdditionalFields select which hotel attributes and extra
        // blocks the response carries, and the checkin and checkout dates scope the room counts.
        uriBuilder.appendPath("hotels")
                .appendPath(hotelId)
                .addParam("fields", hotelFieldNames)
                .addParam("additional_fields", hotelDetailAdditionalFields)
                .addParam("available_room_count[checkin]", checkin)
                .addParam("available_room_count[checkout]", checkout)
                .addParam("rooms_config", guests)
                .addParam("pre_apply_coupon_switch", true)
                .setGuestTypes(new String[]{cityId});
        if (!TextUtils.isEmpty(mCouponCode)) {
            uriBuilder.addParam("requested_coupon", mCouponCode);
        }
        return uriBuilder.build();
    }

    /**
     * Requests every city with a fixed field list.
     */
    public static String getCitiesUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("cities")
                .addParam("fields", new String[]{"id", "name", "all_tags", "popular_location", "image_url"})
                .addParam("additional_fields", new String[]{""});
        return uriBuilder.build();
    }

    /*
     * TICKETS RELATED URLs
     */

    public static String getRequestsUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("requests");
        return uriBuilder.build();
    }

    /**
     * The ticket id goes into the path, so this URL addresses one ticket.
     */
    public static String getTicketUrl(final int ticketId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("tickets").appendPath(ticketId);
        return uriBuilder.build();
    }

    /**
     * Tickets for one booking. The phone number is passed to setGuestTypes as the sole entry.
     */
    public static String getTicketListUrl(final int bookingId, final String phone) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("tickets").appendPath("list_consumer").addParam("booking_id", bookingId)
                .setGuestTypes(new String[]{phone});
        return uriBuilder.build();
    }

    /**
     * ---------------------------- BOOKING RELATED URLS ---------------------
     */

    public static String getBookingUrl(final int bookingId) {
        // Plain alias of getBookingDetailUrl, so both produce the same URL for the same id.
        return getBookingDetailUrl(bookingId);
    }

    /**
     * Sends both entries of GuestType.types, so the lookup spans consumer and corporate guest
     * bookings.
     */
    public static String getBookingDetailUrl(final int bookingId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("bookings").appendPath(bookingId).setGuestTypes(GuestType.types);
        return uriBuilder.build();
    }

    /** Where a new booking is sent (POST). */
    public static String getCreateBookingUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("bookings");
        return uriBuilder.build();
    }

    /**
     * Full booking list sorted by status, with a fixed status filter and the full field sets. The
     * cityId is passed as the one guest-types entry.
     */
    public static String getBookingsListUrl(String cityId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("bookings")
                .addParam("fields", BookingFields.fullFields)
                .addParam("additional_fields", BookingFields.additionalFields)
                .addParam("format_response[sort_params][sort_on]", "status")
                .addParam("filters[status]", "1,0,7,2,4,3")
                .setGuestTypes(new String[]{cityId});
        return uriBuilder.build();

    }


    /**
     * One page of the bookings list. The offset is pageIndex * perPage, so page 2 with 20 per page
     * starts at 40 and asks for 20 more.
     */
    public static String getBookingsPageUrl(final int pageIndex,
                                            final int perPage,
                                            final boolean includeCancelled,
                                            final String[] guestTypes) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("bookings").addParam("fields", BookingFields.listFields)
                .addParam("additional_fields", BookingFields.listAdditionalFields)
                .addParam("format_response[batch][offset]", pageIndex * perPage)
                .addParam("format_response[batch][count]", perPage)
                .addParam("format_response[sort_params][sort_on]", "checkin_date")
                .addParam("filters[status]",
                        includeCancelled ? "1,0,7,2,4,3" : "1,0,7,2,4")
                .setGuestTypes(guestTypes);
        return uriBuilder.build();
    }

    /**
     * The flag goes out unchanged as filters[exclude_other_guest_booking], so passing true asks
     * the server to leave out bookings of other guests.
     */
    public static String getClosestBookingUrl(final boolean isOwnGuestBooking) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("bookings")
                .appendPath("closest_booking")
                .addParam("fields", BookingFields.listFields)
                .addParam("additional_fields", BookingFields.closestBookingAdditionalFields)
                .addParam("filters[exclude_other_guest_booking]", isOwnGuestBooking)
                .setGuestTypes(GuestType.types);
        return uriBuilder.build();
    }

    /**
     * Both overloads send a plain detail request with the checkin flag off. The int form converts
     * the id with String.valueOf first.
     */
    public static String getBookingByIdUrl(final String field) {
        return getBookingUrlWithCheckin(field, false);
    }

    public static String getBookingByIdUrl(final int field) {
        return getBookingUrlWithCheckin(String.valueOf(field), false);
    }

    /**
     * Full booking detail with every booking field and extra block, looked up across both guest
     * types.
     */
    public static String getBookingUrlWithCheckin(final String field,
                                                  final boolean isCheckinReceived) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("bookings").appendPath(field)
                .addParam("fields", BookingFields.fullFields)
                .addParam("additional_fields", BookingFields.additionalFields)
                .setGuestTypes(GuestType.types);
        // The checkin_gcm_received param appears only when the flag is true; false leaves it out
        // instead of sending false.
        if (isCheckinReceived) {
            uriBuilder.addParam("checkin_gcm_received", isCheckinReceived);
        }
        return uriBuilder.build();
    }

    /**
     * Narrow booking request that fetches only the payable amounts and the bills hash, for billing
     * screens.
     */
    public static String getBookingBillingUrl(final String field) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("bookings").appendPath(field)
                .addParam("fields", new String[]{"payable_amount", "payable_amount_prepaid",
                        "bills_hash"})
                .setGuestTypes(GuestType.types);
        return uriBuilder.build();
    }

    /**
     * Uses the feedbacks path with the reduced last-checkout field sets, and always excludes other
     * guests' bookings.
     */
    public static String getLastCheckedOutBookingUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("feedbacks").appendPath("last_checkedout_booking")
                .addParam("fields", BookingFields.lastCheckoutFields)
                .addParam("filters[exclude_other_guest_booking]", true)
                .addParam("additional_fields", BookingFields.lastCheckoutAdditionalFields)
                .setGuestTypes(GuestType.types);
        return uriBuilder.build();
    }


    /**
     * ---------------------------- SEARCH PG RELATED
     * URLS ---------------------
     */

    public static final String[] hotelFieldNames = new String[]{
            "name", "alternate_name", "longitude", "latitude", "category", "address",
            "oyo_id", "id", "formatted_checkin_time", "formatted_checkout_time", "city",
            "country_name", "country", "currency_symbol"
    };

    /**
     * Minimal fields used by getHotelNameSearchUrl, where only name and ids are needed.
     */
    public static final String[] nameAndIdFields = new String[]{
            "name", "oyo_id", "id"
    };

    public static final String[] availabilityAdditionalFields = new String[]{
            "room_pricing", "additional_charge_info", "captains_info", "pac_validate_info",
            "additional_info"
    };

    public static final String[] hotelDetailAdditionalFields = new String[]{
            "room_pricing", "images", "amenity_list", "restrictions", "rich_amenities",
            "payment_methods", "cancellation_policies", "additional_charge_info", "captains_info",
            "service_tax_compliance_text", "pac_validate_info", "shortlist_info", "additional_info",
            "social_rating"
    };

    /**
     * Base extra blocks for search results. getSearchAdditionalFields adds one more entry on the
     * first page.
     */
    public static final String[] searchAdditionalFields = new String[]{
            "room_pricing", "best_image", "popular_location_range", "additional_charge_info",
            "captains_info", "social_rating", "shortlist_info"
    };

    /**
     * Builds the search URL in a fixed order: fields, location, distance and city, wallet cap,
     * tags, coupon, the availability and paging block, then the filter block, and finally the
     * guest types. searchObject and searchObject.searchParams must be non-null, because both are
     * dereferenced without a check.
     */
    public static String getHotelSearchUrl(final HotelSearchObject searchObject, final String cityId) {

        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("search").appendPath("hotels")
                .addParam("fields", hotelFieldNames)
                .addParam("additional_fields", getSearchAdditionalFields(searchObject));

        // The locality filter needs a real id. A location with id 0 still contributes its
        // coordinates in the next block but no filters[localities].
        if (searchObject.location != null && searchObject.location.getId() != 0) {
            uriBuilder.addParam("filters[localities]", searchObject.location.getId());
        }
        if (searchObject.location != null) {
            // Coordinates are sent whenever a location exists, as String.valueOf of the numbers;
            // latitude 28.5 becomes the text "28.5".
            uriBuilder.addParam("filters[coordinates][longitude]",
                    String.valueOf(searchObject.location.getLng()));
            uriBuilder.addParam("filters[coordinates][latitude]", String.valueOf
                    (searchObject.location.getLat()));
        }

        // distance collapses to null when there are no filters or the filter distance is empty, so
        // the check below covers both cases.
        final String distance = (searchObject.filters == null ||
                TextUtils.isEmpty(searchObject.filters.distance)) ? null
                : searchObject.filters.distance;
        if (!TextUtils.isEmpty(distance)) {
            uriBuilder.addParam("filters[coordinates][distance]", distance);
        }
        // The search object's own city wins. The filter screen's selected city name is used only
        // when the city is empty, and if both are empty no city param is sent.
        if (!TextUtils.isEmpty(searchObject.city)) {
            uriBuilder.addParam("filters[coordinates][city]", searchObject.city);
        } else if (searchObject.filters != null
                && !TextUtils.isEmpty(searchObject.filters.selectedCityName)) {
            uriBuilder.addParam("filters[coordinates][city]", searchObject.filters.selectedCityName);
        }

        // Only a positive wallet cap becomes a filter; 0 or a negative value adds nothing.
        if (searchObject.maxAllowedOyoMoney > 0) {
            uriBuilder.addParam("filters[restrictions][max_oyo_money_allowed]",
                    searchObject.maxAllowedOyoMoney);
        }

        // A HashSet merges the three tag sources and drops duplicates. With tags "x" and selected
        // collections ["x","y"], the list sent is {x, y}, and its order follows the set rather
        // than insertion order.
        Set<String> tagsSet = new HashSet<>();
        if (!TextUtils.isEmpty(searchObject.tags)) {
            tagsSet.add(searchObject.tags);
        }
        // The couple filter is expressed as a tag in the same list instead of a separate param.
        if (searchObject.filterForCouple) {
            tagsSet.add("android-app-couple-collection");
        }
        if (searchObject.filters != null
                && !AppUtils.isCollectionEmpty(searchObject.filters.selectedCollections)) {
            tagsSet.addAll(searchObject.filters.selectedCollections);
        }
        // The tag list and its "ALL" match method are sent together, and only when at least one
        // tag was collected.
        if (!tagsSet.isEmpty()) {
            uriBuilder.addParam("filters[tags][list]", tagsSet);
            uriBuilder.addParam("filters[tags][method]", "ALL");
        }

        if (!TextUtils.isEmpty(searchObject.requestedCoupon)) {
            uriBuilder.addParam("requested_coupon", searchObject.requestedCoupon);
        }

        // Availability, paging, sort and source params are always merged in, built from the search
        // params and paging fields of the same object.
        uriBuilder.addParams(buildAvailabilityParams(searchObject.searchParams, searchObject.sortOn,
                searchObject.ascending,
                searchObject.pageIndex, searchObject.perPageCount,
                searchObject.shouldFilterOnCorporateWallet));

        // Filter-screen params are merged only when a Filters object is attached; without one, no
        // price, amenity, category or accommodation filters are sent.
        if (searchObject.filters != null) {
            uriBuilder.addParams(buildFilterParams(searchObject.filters));
        }

        // Guest types go last, set to the single cityId; getSearchUrl passes null here.
        uriBuilder.setGuestTypes(new String[]{cityId});
        return uriBuilder.build();
    }

    /** The search screen's hotel search, tagged with the search API version it reads. */
    public static String getSearchUrl(final HotelSearchObject searchObject, final int searchVersion) {
        // Appends the version as raw text after build, with "&" as the separator, on top of the
        // query params the search URL always carries.
        return getHotelSearchUrl(searchObject, null) + "&version=" + searchVersion;
    }

    /**
     * Extra blocks to request. Only a non-null first page (pageIndex 0) also asks for
     * new_applicable_filters, so later pages reuse the plain shared array.
     */
    private static String[] getSearchAdditionalFields(HotelSearchObject hotelSearchObject) {
        if (hotelSearchObject != null && hotelSearchObject.pageIndex == 0) {
            // Copies into an array one slot longer so the shared static array is never written to.
            // Its seven entries become eight, with the added name last.
            String[] additionalFields = Arrays.copyOf(searchAdditionalFields,
                    searchAdditionalFields.length + 1);
            if (additionalFields != null) {
                additionalFields[additionalFields.length - 1] = "new_applicable_filters";
                return additionalFields;
            }
        }
        return searchAdditionalFields;
    }

    /**
     * Returns a params-only builder that getHotelSearchUrl merges with addParams. searchParams
     * must be non-null, since its dates, counts and room config are read directly.
     */
    private static UrlBuilder buildAvailabilityParams(final SearchParams searchParams,
            final String sortOn,
            final Boolean ascending, final int pageIndex,
            final int perPageCount,
            final Boolean filterOnCorporateWallet) {
        final UrlBuilder params = UrlBuilder.newParamsBuilder();

        params.addParam("available_room_count[checkin]", searchParams.getCheckInDateString());
        params.addParam("available_room_count[checkout]", searchParams.getCheckOutDateString());

        // offset is always counted in pages of 10, independent of perPageCount
        params.addParam("format_response[batch][offset]", pageIndex * 10);
        params.addParam("format_response[batch][count]", perPageCount);

        // Sort field and direction are independent: an empty sortOn sends no sort field, and a
        // null ascending sends no direction. The boxed Boolean lets null mean "no direction",
        // separate from false.
        if (!TextUtils.isEmpty(sortOn)) {
            params.addParam("format_response[sort_params][sort_on]", sortOn);
        }
        if (ascending != null) {
            params.addParam("format_response[sort_params][ascending]", ascending.booleanValue());
        }
        // Room and guest counts are raised to at least 1, so a search params object holding 0
        // rooms still asks for min_count 1 and occupancy 1.
        final int roomCount = Math.max(searchParams.getRoomCount(), 1);
        final int guestCount = Math.max(searchParams.getGuestCount(), 1);
        params.addParam("available_room_count[min_count]", roomCount);
        params.addParam("available_room_count[occupancy]", guestCount);
        params.addParam("rooms_config", searchParams.getRoomsConfig().getInApiFormat());
        // A null filterOnCorporateWallet omits the filter, while true or false is sent explicitly.
        if (filterOnCorporateWallet != null) {
            params.addParam("filters[filter_on_corporate_wallet]", filterOnCorporateWallet.booleanValue());
        }
        if (searchParams.isEarlyCheckIn) {
            params.addParam("filters[early_checkin]", true);
        }

        // Shortlist mode always sends show_shortlisted=true. The share id is added only when the
        // shortlist belongs to someone else, according to isOthersShortlist.
        if (searchParams.showShortlisted) {
            if (searchParams.isOthersShortlist()) {
                params.addParam("shared_shortlist_id", searchParams.shortlist.shareId);
            }
            params.addParam("show_shortlisted", true);
        }

        // The coupon pre-apply switch and the guest-type source are sent on every search, whatever
        // the other options.
        params.addParam("pre_apply_coupon_switch", true);

        params.addParam("source", BookingUtils.getGuestType());
        return params;
    }

    /**
     * Adds only the filters the user has set. Each price bound is sent only when its
     * changed-for-API flag is set, and each id collection only when non-empty, so an untouched
     * filter screen yields an empty builder.
     */
    private static UrlBuilder buildFilterParams(final Filters filters) {
        final UrlBuilder params = UrlBuilder.newParamsBuilder();
        if (filters.isMinPriceRangeChangedForApiCall()) {
            // Prices go out as int via intValue, so any fractional part of the selected bound is
            // dropped.
            params.addParam("filters[room_pricing][min]", filters.getMinSelectedPrice().intValue());
        }
        if (filters.isMaxPriceRangeChangedForApiCall()) {
            params.addParam("filters[room_pricing][max]", filters.getMaxSelectedPrice().intValue());
        }
        if (!AppUtils.isCollectionEmpty(filters.selectedAmenitiesId)) {
            params.addParam("filters[amenities]", filters.selectedAmenitiesId);
        }
        if (!AppUtils.isCollectionEmpty(filters.selectedCategoriesId)) {
            params.addParam("filters[property_type]", filters.selectedCategoriesId);
        }
        if (filters.isPAHSelected()) {
            params.addParam("filters[restrictions][postpaid_allowed]", true);
        }
        if (!AppUtils.isCollectionEmpty(filters.mSelectedAccommodationsId)) {
            params.addParam("filters[hotel_type]", filters.mSelectedAccommodationsId);
        }
        return params;
    }

    /**
     * Name lookup capped at 10 results, returning only name and ids. min_count is passed as the
     * string "1".
     */
    public static String getHotelNameSearchUrl(String field) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("search").appendPath("hotels").addParam("filters[hotel_name]", field)
                .addParam("fields", nameAndIdFields)
                .addParam("format_response[batch][count]", 10)
                .addParam("available_room_count[min_count]", "1");
        return uriBuilder.build();
    }

    /**
     * ---------------------------- APP URLs ---------------------
     */

    public static String getAppVersionInfoUrl(final String userId, final boolean isAnonymous) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("app").appendPath("versions").appendPath("info").setGuestTypes(GuestType.types)
                .addParam("client_type", "Android App");
        // A growable list is used because the number of extra fields depends on isAnonymous. It
        // becomes a String[] of size 1 or 2 below.
        final List<String> additionalFields = new ArrayList<>();
        additionalFields.add("ab_service_data");
        if (isAnonymous) {
            additionalFields.add("anonymous_user");
        }
        uriBuilder.addParam("additional_fields", additionalFields
                .toArray(new String[additionalFields.size()]));
        if (!TextUtils.isEmpty(userId)) {
            uriBuilder.addParam("userId", userId);
        }
        return uriBuilder.build();

    }

    /**
     * ---------------------------- USER URLs ---------------------
     */

    public static String getUserUrl(final int userId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        // The int user id is turned into a string path segment, and the lookup covers both guest
        // types.
        uriBuilder.appendPath("users").appendPath(String.valueOf(userId)).setGuestTypes(GuestType.types);
        return uriBuilder.build();
    }

    /**
     * Joins the fixed flag host, the code and ".png" by plain concatenation with no encoding, so a
     * null code puts the text "null" into the path.
     */
    public static String getCountryFlagUrl(String countryCode) {
        String countryFlagUrl = "https://static.app.example/countryflags/" +
                countryCode;
        return countryFlagUrl + ".png";

    }

    /**
     * ---------------------------- CALL MANAGER URLs ---------------------
     */

    public static String getCallManagerUrl(String bookingId) {
        // The booking id is sent as a query param rather than a path segment.
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("call_manager").addParam("booking_id", bookingId);
        return uriBuilder.build();

    }

    public static String getWalletBalanceUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("wallet").appendPath("balance");
        return uriBuilder.build();
    }

    public static String getOyoCashUrl() {
        return new UrlBuilder().appendPath("wallet").appendPath("oyo_cash").build();
    }

    /**
     * The transaction type is sent as the integer the caller passes, under the key type.
     */
    public static String getOyoCashTransactionsUrl(int type) {
        return new UrlBuilder().appendPath("wallet").appendPath("transactions").addParam("type", type).build();
    }

    public static String getOyoCashFaqUrl() {
        return new UrlBuilder().appendPath("wallet").appendPath("faq").build();
    }

    public static String getReferralsUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("referrals");
        return uriBuilder.build();
    }

    public static String getBookingTransactionsUrl(String bookingId, String phone) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("bookings").appendPath(bookingId).appendPath("transactions")
                .setGuestTypes(new String[]{phone});
        return uriBuilder.build();
    }

    public static String getBillingCallbackUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("billing").appendPath("callback_from_gateway");
        return uriBuilder.build();
    }

    public static String getPaymentModesUrl(String orderId) {
        return new UrlBuilder().appendPath("bookings").appendPath(orderId).appendPath("payment_modes").build();
    }

    public static String getStoredCardUrl(String cardToken) {
        return new UrlBuilder().appendPath("stored_cards").appendPath(cardToken).build();
    }

    /** The home page's widgets (header, content, bottom, popups), with the page's params. */
    public static String getHomePageUrl(Map<String, String> params) {
        // A null map sends no params. Otherwise each entry becomes one param, in the map's
        // iteration order.
        UrlBuilder builder = new UrlBuilder().appendPath("home").appendPath("page");
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) builder.addParam(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    public static String getPaymentMethodsUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("payment_methods");
        return uriBuilder.build();
    }

    /** The payment page of an order: its option widgets, EMI plans and values. */
    public static String getPaymentPageUrl(String orderId) {
        return new UrlBuilder().appendPath("payment_methods").appendPath("page").addParam("order_id", orderId).build();
    }


    /**
     * ---------------------------- WALLET URLs ---------------------
     */
    public static String getPaymentMethodUrl(long paymentMethodId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("payment_methods").appendPath(paymentMethodId)
                .addParam("additional_fields", new String[]{"check_balance"});
        return uriBuilder.build();
    }

    public static String getPaymentMethodDetailUrl(long paymentMethodId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("payment_methods").appendPath(paymentMethodId);
        return uriBuilder.build();
    }

    /**
     * ---------------------------- OLA CAB URLs ---------------------
     */
    public static String getOlaProductsUrl(double pickupLatitude, double pickupLongitude, double
            dropLatitude, double dropLongitude) {
        // Points at a fixed outside host instead of the app's API root. The four coordinates are
        // sent as numeric params.
        final UrlBuilder uriBuilder = new UrlBuilder("https://devapi.olacabs.com/v1/products");
        uriBuilder.addParam("pickup_lat", pickupLatitude).addParam("pickup_lng", pickupLongitude)
                .addParam("drop_lat", dropLatitude).addParam("drop_lng", dropLongitude);

        return uriBuilder.build(false, false);
    }

    /**
     * ---------------------------- GEOCODE URLs ---------------------
     */

    public static String getAutocompleteUrl(String query) {
        // The builder starts from the full autocomplete URL, so building it first forces the base
        // root to be computed if it was not yet.
        final UrlBuilder uriBuilder = new UrlBuilder(getGeocodeAutocompleteUrl());
        uriBuilder.addParam("text", query);
        return uriBuilder.build(false, false);
    }

    public static String getFeedbackSubmitUrl(String esId, String esType) {
        // Sends the id and type of the chosen result to the geocode feedback path, using the same
        // build flags as the autocomplete URL.
        final UrlBuilder uriBuilder = new UrlBuilder(getGeocodeFeedbackUrl());
        uriBuilder.addParam("es_id", esId).addParam("es_type", esType);
        return uriBuilder.build(false, false);
    }

    /**
     * ---------------------------- DEALS URLs ---------------------
     */
    public static String getDealsUrl(String sectionId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("deals");
        uriBuilder.appendPath(sectionId);
        return uriBuilder.build();
    }

    /**
     * Deal sections near a point; latitude and longitude are sent as separate numeric params.
     */
    public static String getDealsSectionsUrl(double latitude, double longitude) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("deals");
        uriBuilder.appendPath("sections");
        uriBuilder.addParam("latitude", latitude);
        uriBuilder.addParam("longitude", longitude);
        return uriBuilder.build();
    }

    /**
     * ---------------------------- CANCELLATION CHARGE URL ---------------------
     */
    public static String getCancellationChargeUrl(int bookingId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("bookings").appendPath(bookingId).appendPath("applicable_cancellation_charge");
        return uriBuilder.build();
    }

    /** The partial-payment widget (payment options and price breakup) of an unprocessed booking. */
    public static String getBookingPartialPaymentUrl(String bookingId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("bookings").appendPath(bookingId).appendPath("partial_payment");
        return uriBuilder.build();
    }

    /**
     * ---------------------------- DEVICE TOKEN REGISTER URL ---------------------
     */
    public static String getDeviceTokenRegisterUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("users").appendPath("device_tokens").appendPath("register");
        return uriBuilder.build();
    }

    /**
     * ---------------------------------GOOGLE PLACE SEARCH----------------------------
     */
    public static String getPlacesSearchUrl(final String query, final Context context) {
        // The builder starts from the API root plus the places path. The query and a key read from
        // app resources are the only params, and build uses flags (true, false) unlike the other
        // outside-host URLs.
        final UrlBuilder uriBuilder = new UrlBuilder(getBaseUrl() + googlePlacesSearchUrl);
        uriBuilder.addParam("query", query);
        uriBuilder.addParam("key", context.getResources().getString(R.string.map_text_search_api_key));
        return uriBuilder.build(true, false);
    }

    /**
     * --------------------FOOD ORDERS URLS-------------------------
     */
    public static String getMenuListUrl(int bookingId, String mealType, final String deviceDate) {
        final UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.appendPath("food_orders").appendPath("menu_list").addParam("booking_id", bookingId)
                .addParam("meal_type", mealType);
        if (!TextUtils.isEmpty(deviceDate)) {
            urlBuilder.addParam("scheduled_delivery_time", deviceDate);
        }
        return urlBuilder.build();
    }

    public static String getFoodOrdersUrl() {
        final UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.appendPath("food_orders");
        return urlBuilder.build();
    }

    /**
     * Same food_orders path as getFoodOrdersUrl, narrowed to one booking by a query param.
     */
    public static String getFoodOrdersForBookingUrl(int bookingId) {
        final UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.appendPath("food_orders").addParam("booking_id", bookingId);
        return urlBuilder.build();
    }

    public static String getMobileLoginUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("users").appendPath("mobile_login").addParam("additional_fields",
                "ab_service_data");
        return uriBuilder.build();
    }

    public static String getGenerateInvoiceUrl(String bookingId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        // The booking id is passed to setGuestTypes as its single entry, not appended as a path
        // segment.
        uriBuilder.appendPath("bookings").appendPath("generate_invoice").setGuestTypes(new String[]{bookingId});
        return uriBuilder.build();
    }

    public static String getDeviceInfoUrl() {
        // Only three params are added here: the Android id, redirect=false and the stored
        // advertising id.
        UrlBuilder uriBuilder = new UrlBuilder("");
        uriBuilder.addParam("andi", AppUtils.getAndroidId()).
                addParam("redirect", "false").addParam("aifa", AppPreferences.getGoogleAdvertisementId());
        return uriBuilder.build(false, false);
    }

    public static String getPbsPushUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("users").appendPath("pbs").appendPath("push");
        return uriBuilder.build();
    }

    public static String getPbsInviteUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("users").appendPath("pbs").appendPath("invite");
        return uriBuilder.build();
    }

    public static String getPbsGetUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("users").appendPath("pbs").appendPath("get");
        return uriBuilder.build();
    }

    public static String getPbsGetByPhoneUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        // Same path as getPbsGetUrl, plus a phone param set to the boolean false.
        uriBuilder.appendPath("users").appendPath("pbs").appendPath("get").addParam("phone", false);
        return uriBuilder.build();
    }

    public static String getIalUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("users").appendPath("ial");
        return uriBuilder.build();
    }

    /**
     * Adds the full booking field sets to the request, so the booking is returned in the same
     * shape as getBookingUrlWithCheckin.
     */
    public static String getAddChargesUrl(int bookingId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("bookings");
        uriBuilder.appendPath(bookingId);
        uriBuilder.appendPath("add_additional_charges");
        uriBuilder.addParam("fields", BookingFields.fullFields).addParam("additional_fields", BookingFields.additionalFields);
        return uriBuilder.build();
    }


    public static String getTicketCategoryUrl(int bookingId) {
        final UrlBuilder uriBuilder = new UrlBuilder();
        // The booking id is the last path segment, after ticket_categories and applicable.
        uriBuilder.appendPath("ticket_categories").appendPath("applicable").appendPath(bookingId);
        return uriBuilder.build();
    }


    public static String getTicketsUrl() {
        final UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("tickets");
        return uriBuilder.build();
    }

    /** The newer hotel page's details (widgets) for the POSTed request body. */
    public static String hotelInfoV2(int hotelId) {
        return new UrlBuilder().appendPath("hotels").appendPath(hotelId).appendPath("details").build();
    }

    /**
     * Each shortlist URL that sets guest types sends only the current guest type from
     * BookingUtils, not both entries of GuestType.types.
     */
    public static String getShortlistHotelUrl(int hotelId) {
        UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("shortlist").appendPath("hotel").appendPath(hotelId).
                setGuestTypes(new String[]{BookingUtils.getGuestType()});
        return uriBuilder.build();
    }

    public static String getShortlistsUrl() {
        UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("shortlists").setGuestTypes(new String[]{BookingUtils.getGuestType()});
        return uriBuilder.build();
    }

    public static String getShortlistShareUrl() {
        UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("shortlist").appendPath("share");
        return uriBuilder.build();
    }

    public static String getDealsShareInfoUrl() {
        UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("deals").appendPath("rm_share_info").setGuestTypes
                (new String[]{BookingUtils.getGuestType()});
        return uriBuilder.build();
    }

    public static String getSocialRatingFriendsUrl(int hotelId) {
        UrlBuilder builder = new UrlBuilder();
        builder.appendPath("social_rating").appendPath("friends");
        builder.addParam("hotel_id", hotelId);
        return builder.build();
    }


    /**
     * Field lists shared by the booking getters. As interface members they are implicitly public,
     * static and final, though the arrays themselves can still be changed.
     */
    interface BookingFields {

        /**
         * The widest booking field list, used for detail, full list and add-charges requests.
         */
        String[] fullFields = new String[]{"payable_amount", "id", "no_of_guest",
                "booking_no", "checkin", "checkout", "guest_count",
                "created_at", "status", "amount", "final_amount", "discount", "source",
                "expected_checkin_time", "get_payment_status", "get_amount_paid",
                "invoice_no", "guest_name", "payable_amount_prepaid", "guest_id",
                "no_prepaid", "country_name", "country", "currency_symbol",
                "auto_upgrade", "bills_hash", "payments_hash", "oyo_goodwill_discount",
                "amount_refunded", "oyo_money_refunded", "coupon_code", "meal_price",
                "refunds_hash", "cancellation_charges_breakup_hash",
                "total_amount_including_extra_cost"};

        /**
         * Reduced list used for paged and closest-booking requests.
         */
        String[] listFields = new String[]{"id", "booking_no", "checkin", "checkout",
                "created_at", "status", "source",
                "expected_checkin_time", "invoice_no", "guest_id"};

        String[] lastCheckoutFields = new String[]{"id", "checkin", "checkout", "status",
                "final_amount", "hotel_id", "guest_name"};

        /**
         * Extra blocks paired with fullFields wherever a full booking is requested.
         */
        String[] additionalFields = new String[]{"city", "hotel", "booking_rooms",
                "restrictions", "hotel_image", "images", "tags", "pg_json", "wifi_details",
                "additional_charge_info", "total_amount_including_extra_cost", "captains_info"};

        String[] listAdditionalFields = new String[]{"hotel", "city", "hotel_image"};

        String[] closestBookingAdditionalFields = new String[]{"hotel", "city", "hotel_image",
                "captains_info", "wifi_details"};

        String[] lastCheckoutAdditionalFields = new String[]{"hotel", "hotel_image"};

    }

    public interface GuestType {
        /**
         * The two guest types that most booking and user URLs pass together to setGuestTypes.
         */
        String[] types = {"Consumer_Guest", "CorporateGuest"};
    }


    /**
     * Unlike the API root, the analytics URL gets no "v2" suffix and has its own resource host.
     */
    private static void updateAnalyticsUrl() {
        // Off production, events go to the debug API server when one is set.
        String debugUrl = AppConfig.isRelease ? null : AppPreferences.getDebugBaseApiUrl();
        // With no debug server set, the result is the scheme plus the bundled analytics host. With
        // one set, it is scheme + debug URL + "api/v1/events/event_push", so the debug value must
        // end with "/".
        analyticsUrl = scheme + (TextUtils.isEmpty(debugUrl) ? AppController.getInstance().getString(R.string.base_analytics_api_url)
                : debugUrl + "api/v1/events/event_push");
    }

    /**
     * Same lazy pattern as getBaseUrl: the URL is built on first use and the cached value is
     * returned until the scheme changes.
     */
    public static String getAnalyticsUrl() {
        if (TextUtils.isEmpty(analyticsUrl)) {
            updateAnalyticsUrl();
        }
        return analyticsUrl;
    }


    /** A hotel's tagged photos and videos for the stay's dates, a page of them from the offset on. */
    public static String getHotelMediaUrl(int hotelId, String checkin, String checkout, int offset, String filter,
            boolean greaterThanOrEquals) {
        // The offset pages through the media list, and gte always goes out as true or false. The
        // filter is optional and left out when empty.
        UrlBuilder uriBuilder = new UrlBuilder();
        uriBuilder.appendPath("hotels").appendPath(hotelId).appendPath("media")
                .addParam("checkin", checkin)
                .addParam("checkout", checkout)
                .addParam("offset", offset)
                .addParam("gte", greaterThanOrEquals);
        if (!TextUtils.isEmpty(filter)) {
            uriBuilder.addParam("filter", filter);
        }
        return uriBuilder.build();
    }

    /** A hotel's amenities page for the stay. */
    public static String getHotelAmenitiesUrl(int hotelId, String checkin, String checkout, int roomCount) {
        // The room count is sent as the rooms param next to the stay dates.
        return new UrlBuilder().appendPath("hotels").appendPath(hotelId).appendPath("amenities")
                .addParam("checkin", checkin).addParam("checkout", checkout).addParam("rooms", roomCount).build();
    }

    /** One amenity's details page. */
    public static String getAmenityDetailsUrl(String amenityId) {
        // The amenity id goes into the path as given, with no query params.
        return new UrlBuilder().appendPath("amenities").appendPath(amenityId).build();
    }
}
