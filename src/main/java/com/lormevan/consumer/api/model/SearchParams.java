/*
 * Holds the state of one stay search (dates, rooms and guests, place, price and list filters,
 * shortlist mode and a micro-stay slot) and carries it between components as a Parcelable. Values
 * arrive through the setters, through parse from a url's query parameters, or through the Parcel
 * constructor, and getCopy duplicates them for a new search. The Uri constructor runs parse and
 * then pushes the result through a Parcel, so writeToParcel and the Parcel constructor must handle
 * every field in the same order. setDates keeps the night count in step with the two dates.
 */
package com.lormevan.consumer.api.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.BookingUtils;
import unnamed.CollectionUtils;
import unnamed.DateUtils;
import unnamed.ParseUtils;

public class SearchParams implements Parcelable {

    private SearchDate mCheckInDate;
    private SearchDate mCheckOutDate;
    /**
     * Derived only by setDates, and only when both dates are non-null; otherwise it keeps whatever
     * value it had before.
     */
    private int mNumberOfNights;
    public boolean isEarlyCheckIn;
    /**
     * setRoomsConfig swaps a null argument for RoomsConfig.get(), and getRoomCount, getGuestCount
     * and hasSameRoomConfig dereference this field without a null check.
     */
    private RoomsConfig roomsConfig = RoomsConfig.get();

    public String deeplinkCoupon;

    public String city;
    public double latitude, longitude;
    public String location;
    public String searchText;

    /**
     * Boxed so that null means the filter is not set; writeValue and readValue keep that null
     * through a Parcel.
     */
    public Integer minPrice;
    public Integer maxPrice;
    public Boolean postpaidAllowed;
    public List<String> collections;
    public List<String> categories;
    public List<String> accommodationType;
    public List<String> amenities;
    public String dealId;
    /**
     * Starts true, and parse leaves it at true.
     */
    public boolean showCouponExpanded= true;
    public Shortlist shortlist;

    /**
     * True when the search results show a shortlist instead of a regular search.
     */
    public boolean showShortlisted;

    public SearchParams() {
    }

    /** The newer search flow's place: the suggestion's id, the city and county picked. */
    public String searchId;
    public int cityId;
    public String countyName;

    public void setCenterPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.city = cityName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setSearchQuery(String query) {
        this.searchText = query;
    }

    /** The params that a data or deep-link url carries (as parse reads them). */
    public SearchParams(Uri uri) {
        // A constructor can't assign this, so the parsed object is written into a Parcel and read
        // back by the Parcel constructor. A null uri makes parse return null, and toParcel then
        // writes a fresh default object, so the result holds default values rather than failing.
        this(toParcel(parse(uri)));
    }

    private static Parcel toParcel(SearchParams params) {
        Parcel parcel = Parcel.obtain();
        (params != null ? params : new SearchParams()).writeToParcel(parcel, 0);
        // Rewinds to the start so the Parcel constructor reads from the first field written, not
        // from the end of the data.
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * Returns null for a null uri. Only the query keys read below are used, so searchText,
     * searchId, cityId, countyName, shortlist and the slot fields keep their defaults. Each absent
     * string key leaves its field null.
     */
    public static SearchParams parse(Uri uri) {
        if (uri == null) return null;
        SearchParams searchParams = new SearchParams();
        searchParams.setDates(SearchDate.getDefaultSearchDate
                (uri.getQueryParameter("checkin")), SearchDate.getDefaultSearchDate
                (uri.getQueryParameter("checkout")));

        searchParams.city = uri.getQueryParameter("city");
        searchParams.latitude = ParseUtils.parseDouble(uri.getQueryParameter("latitude"));
        searchParams.longitude = ParseUtils.parseDouble(uri.getQueryParameter("longitude"));
        searchParams.location = uri.getQueryParameter("location");

        // With no guests key, the guest count is 2 when BookingUtils.isRelModeEnabled() is true
        // and 1 otherwise; rooms defaults to 1, so "?rooms=2" without that mode gives
        // RoomsConfig.get(2, 1).
        int defaultGuests = BookingUtils.isRelModeEnabled() ? 2 : 1;
        int guestCount = ParseUtils.parseIntOrDefault(uri.getQueryParameter("guests"), defaultGuests);
        int roomCount = ParseUtils.parseIntOrDefault(uri.getQueryParameter("rooms"), 1);
        searchParams.roomsConfig = RoomsConfig.get(roomCount, guestCount);

        searchParams.deeplinkCoupon = uri.getQueryParameter("coupon");
        searchParams.minPrice = ParseUtils.parseIntegerOrNull(uri.getQueryParameter("min_price"));
        searchParams.maxPrice = ParseUtils.parseIntegerOrNull(uri.getQueryParameter("max_price"));
        // Boolean.valueOf(String) gives true only for "true" in any letter case, so a missing key
        // or any other value, such as "1", gives false and never null.
        searchParams.postpaidAllowed = Boolean.valueOf(uri.getQueryParameter("postpaid_allowed"));
        searchParams.collections = ParseUtils.parseStringList(uri.getQueryParameter("collections"));
        searchParams.categories = ParseUtils.parseStringList(uri.getQueryParameter("categories"));
        searchParams.accommodationType = ParseUtils.parseStringList(uri.getQueryParameter("accommodation_type"));
        searchParams.amenities = ParseUtils.parseStringList(uri.getQueryParameter("amenities"));
        searchParams.dealId = uri.getQueryParameter("deal_id");

        return searchParams;
    }

    /**
     * Converts each string through SearchDate.getDefaultSearchDate and then uses the SearchDate
     * overload.
     */
    public void setDates(String checkInDate, String checkOutDate) {
        setDates(SearchDate.getDefaultSearchDate(checkInDate), SearchDate.getDefaultSearchDate(checkOutDate));
    }

    public void setDates(SearchDate checkInDate, SearchDate checkOutDate) {
        mCheckInDate = checkInDate;
        mCheckOutDate = checkOutDate;

        // The count comes from DateUtils.daysBetween on the two calendars. If either date is null,
        // the count from an earlier pair stays in place.
        if (mCheckInDate != null && mCheckOutDate != null) {
            mNumberOfNights = DateUtils.daysBetween(checkInDate.getCalendar(), checkOutDate.getCalendar());
        }
    }

    public SearchDate getCheckInDate() {
        return mCheckInDate;
    }

    public String getCheckInDateString() {
        // Returns an empty string when the date is unset, so callers can show it without a null
        // check.
        return mCheckInDate == null ? "" : mCheckInDate.getDate();
    }

    public String getCheckInDateText() {
        return mCheckInDate == null ? "" : mCheckInDate.getShowText();
    }

    public SearchDate getCheckOutDate() {
        return mCheckOutDate;
    }

    public String getCheckOutDateString() {
        return mCheckOutDate == null ? "" : mCheckOutDate.getDate();
    }

    public String getCheckOutDateText() {
        return mCheckOutDate == null ? "" : mCheckOutDate.getShowText();
    }

    public RoomsConfig getRoomsConfig() {
        return roomsConfig;
    }

    /**
     * Requires a check-in date; it dereferences mCheckInDate and is true when
     * getNumberOfDaysFromNow is negative.
     */
    public boolean isCheckInYesterday() {
        return mCheckInDate.getNumberOfDaysFromNow() < 0;
    }

    public void setRoomsConfig(RoomsConfig config) {
        if (config == null) {
            roomsConfig = RoomsConfig.get();
        } else {
            roomsConfig = config;
        }
    }

    public boolean hasSameDates(SearchParams otherSearchParams) {
        // SearchParams doesn't override equals, so the first test is identity: the same instance
        // counts as having the same dates even with null dates. Otherwise it needs a non-null
        // other and both of this object's dates.
        return equals(otherSearchParams) || otherSearchParams != null && mCheckInDate != null && mCheckOutDate != null
                && hasSameDates(otherSearchParams.mCheckInDate, otherSearchParams.mCheckOutDate);
    }

    public boolean hasSameDates(SearchDate otherCheckInDate, SearchDate otherCheckOutDate) {
        // False when either of this object's dates is null; the other dates go to
        // SearchDate.equals.
        return mCheckInDate != null && mCheckOutDate != null && mCheckInDate.equals(otherCheckInDate) &&
                mCheckOutDate.equals(otherCheckOutDate);
    }

    public boolean hasSameRoomConfig(SearchParams otherSearchParams) {
        // Same identity shortcut as hasSameDates; a null other gives false.
        return equals(otherSearchParams) || otherSearchParams != null && hasSameRoomConfig(otherSearchParams.roomsConfig);
    }

    public boolean hasSameRoomConfig(RoomsConfig otherRoomConfig) {
        // Compares through RoomsConfig.equals on this object's config.
        return roomsConfig.equals(otherRoomConfig);
    }

    public int getRoomCount() {
        return roomsConfig.getRoomCount();
    }

    public int getGuestCount() {
        return roomsConfig.getGuestCount();
    }

    public int getNumberOfNights() {
        return mNumberOfNights;
    }

    /**
     * Clears only early check-in and the shortlist mode; dates, rooms, place and filters carry
     * into the next search.
     */
    public void resetValuesForNewSearch() {
        isEarlyCheckIn = false;
        showShortlisted = false;
        shortlist = null;
    }

    /**
     * Field-by-field duplicate. The four filter lists get new ArrayLists, so editing the copy's
     * lists leaves the original's alone. When CollectionUtils.isCollectionEmpty reports a list
     * empty, the copy's field stays null instead.
     */
    public SearchParams getCopy() {
        final SearchParams copy = new SearchParams();
        // Dates.
        copy.mCheckInDate = this.mCheckInDate;
        copy.mCheckOutDate = this.mCheckOutDate;
        // Copied directly rather than through setDates, so the night count survives even when a
        // date is null.
        copy.mNumberOfNights = this.mNumberOfNights;
        copy.isEarlyCheckIn = this.isEarlyCheckIn;
        // Rooms and Guests.
        copy.roomsConfig = this.roomsConfig;

        // Location.
        copy.city = this.city;
        copy.latitude = this.latitude;
        copy.longitude = this.longitude;
        copy.location = this.location;
        copy.deeplinkCoupon = this.deeplinkCoupon;

        // Price.
        copy.minPrice = this.minPrice;
        copy.maxPrice = this.maxPrice;

        // Postpaid.
        copy.postpaidAllowed = this.postpaidAllowed;

        // Collections.
        if (!CollectionUtils.isCollectionEmpty(collections)) {
            copy.collections = new ArrayList<>(collections);
        }

        // Categories.
        if (!CollectionUtils.isCollectionEmpty(categories)) {
            copy.categories = new ArrayList<>(categories);
        }

        // Accommodation Types.
        if (!CollectionUtils.isCollectionEmpty(accommodationType)) {
            copy.accommodationType = new ArrayList<>(accommodationType);
        }

        // Amenities.
        if (!CollectionUtils.isCollectionEmpty(amenities)) {
            copy.amenities = new ArrayList<>(amenities);
        }

        copy.dealId = this.dealId;

        copy.searchText = this.searchText;

        copy.showCouponExpanded = this.showCouponExpanded;

        // Shared reference: setOthersShortlistInfo on the copy also renames the original's
        // shortlist.
        copy.shortlist = this.shortlist;

        copy.showShortlisted = this.showShortlisted;

        copy.searchId = this.searchId;
        copy.cityId = this.cityId;
        copy.countyName = this.countyName;
        copy.checkInTime = this.checkInTime;
        copy.checkOutTime = this.checkOutTime;
        copy.slotName = this.slotName;

        return copy;
    }

    public boolean isOthersShortlist() {
        // True only when shortlist mode is on, a shortlist is present and that shortlist's
        // othersList flag is set.
        return showShortlisted && shortlist !=null && shortlist.othersList;
    }

    public void setOthersShortlistInfo(Shortlist newShortlist) {
        // Requires an existing shortlist, because it updates the current object in place. Only
        // name and creatorName are taken from newShortlist; id, othersList and the rest keep their
        // current values.
        shortlist.name = newShortlist.name;
        shortlist.creatorName = newShortlist.creatorName;
        showShortlisted = true;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Parcelable.
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly. A new field needs a write and
        // a read at the same position, or every later field is read from the wrong data.
        dest.writeParcelable(this.mCheckInDate, flags);
        dest.writeParcelable(this.mCheckOutDate, flags);
        dest.writeInt(this.mNumberOfNights);
        // booleans travel as a byte, 1 for true and 0 for false.
        dest.writeByte(this.isEarlyCheckIn ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.roomsConfig, flags);
        dest.writeString(this.city);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.location);
        dest.writeString(this.deeplinkCoupon);
        // writeValue is used for the boxed Integer and Boolean fields so that null survives the
        // round trip.
        dest.writeValue(this.minPrice);
        dest.writeValue(this.maxPrice);
        dest.writeValue(this.postpaidAllowed);
        dest.writeStringList(this.collections);
        dest.writeStringList(this.categories);
        dest.writeStringList(this.accommodationType);
        dest.writeStringList(this.amenities);
        dest.writeString(this.dealId);
        dest.writeString(searchText);
        dest.writeByte(this.showCouponExpanded ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.shortlist, flags);
        dest.writeByte(this.showShortlisted ? (byte) 1 : (byte) 0);
        dest.writeString(this.searchId);
        dest.writeInt(this.cityId);
        dest.writeString(this.countyName);
        dest.writeString(this.checkInTime);
        dest.writeString(this.checkOutTime);
        dest.writeString(this.slotName);

    }

    /**
     * Reads fields in the same order that writeToParcel wrote them. The class loaders let the
     * nested SearchDate, RoomsConfig and Shortlist objects be recreated.
     */
    protected SearchParams(Parcel in) {
        this.mCheckInDate = in.readParcelable(SearchDate.class.getClassLoader());
        this.mCheckOutDate = in.readParcelable(SearchDate.class.getClassLoader());
        this.mNumberOfNights = in.readInt();
        this.isEarlyCheckIn = in.readByte() != 0;
        this.roomsConfig = in.readParcelable(RoomsConfig.class.getClassLoader());
        this.city = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.location = in.readString();
        this.deeplinkCoupon = in.readString();
        this.minPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.postpaidAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.collections = in.createStringArrayList();
        this.categories = in.createStringArrayList();
        this.accommodationType = in.createStringArrayList();
        this.amenities = in.createStringArrayList();
        this.dealId = in.readString();
        this.searchText = in.readString();
        this.showCouponExpanded = in.readByte() != 0;
        this.shortlist = in.readParcelable(Shortlist.class.getClassLoader());
        this.showShortlisted = in.readByte() != 0;
        this.searchId = in.readString();
        this.cityId = in.readInt();
        this.countyName = in.readString();
        this.checkInTime = in.readString();
        this.checkOutTime = in.readString();
        this.slotName = in.readString();
    }

    public static final Creator<SearchParams> CREATOR = new Creator<SearchParams>() {
        @Override
        public SearchParams createFromParcel(Parcel source) {
            return new SearchParams(source);
        }

        @Override
        public SearchParams[] newArray(int size) {
            return new SearchParams[size];
        }
    };

    /** A micro stay's slot: its check-in and check-out times and name. */
    public String checkInTime, checkOutTime;
    /**
     * Has only a setter here; it is read back only by getCopy and the Parcel methods.
     */
    private String slotName;

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public boolean isMicroStay() {
        // True only when both slot times are set; slotName plays no part.
        return checkInTime != null && checkOutTime != null;
    }
}
