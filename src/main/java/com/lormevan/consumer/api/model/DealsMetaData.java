/*
 * Describes the metadata of a deals block: location, coupon and money limits, display copy and
 * links, a check-in window, sharing details and a list of DealAction entries. JsonField maps the
 * snake_case keys onto fields, and the whole object is Parcelable. The Parcel constructor and
 * writeToParcel handle twenty-two values in one fixed order. ReferralMessages is nested as a
 * Parcelable and the actions as a typed list, so a new field must be added at the same place in
 * both methods.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.JsonField;

/**
 * Meta data model for deals block.
 */
public class DealsMetaData extends BaseModel implements Parcelable {

    public String city;
    @JsonField(name = "max_oyo_money_allowed")
    public int maxOyoMoneyAllowed;

    public String tags;

    @JsonField(name = "coupon_code")
    public String couponCode;

    @JsonField(name = "sub_type")
    public String subType;

    @JsonField(name = "show_locality")
    public int showLocality;

    public String title;
    @JsonField(name = "sub_title")
    public String subTitle;
    @JsonField(name = "terms_conditions_url")
    public String tncUrl;

    @JsonField(name = "redirect_url")
    public String redirectUrl;
    @JsonField(name = "open_webview")
    public String shouldOpenWebView;

    @JsonField(name = "show_cities")
    public String showCities;

    @JsonField(name = "search_description")
    public String searchDescription;

    @JsonField(name = "search_description_image_url")
    public String searchDescriptionImageUrl;

    @JsonField(name = "price_min")
    public String priceMin;

    @JsonField(name = "price_max")
    public String priceMax;

    @JsonField(name = "checkin_start_date")
    public String checkInStartDate;

    @JsonField(name = "checkin_end_date")
    public String checkInEndDate;

    @JsonField(name = "share_info")
    public ReferralMessages shareInfo;

    public boolean shareable;

    public String action;

    public List<DealAction> actions;

    public DealsMetaData() {

    }

    /**
     * Must read in the same order writeToParcel writes. The shareable byte comes before shareInfo,
     * mirroring the write side, even though the fields are declared the other way round.
     */
    protected DealsMetaData(Parcel in) {
        city = in.readString();
        // maxOyoMoneyAllowed and showLocality are ints on both sides. Switching either to
        // writeString or readString would misalign every later value.
        maxOyoMoneyAllowed = in.readInt();
        tags = in.readString();
        couponCode = in.readString();
        subType = in.readString();
        showLocality = in.readInt();
        title = in.readString();
        subTitle = in.readString();
        tncUrl = in.readString();
        redirectUrl = in.readString();
        shouldOpenWebView = in.readString();
        showCities = in.readString();
        searchDescription = in.readString();
        searchDescriptionImageUrl = in.readString();
        priceMin = in.readString();
        priceMax = in.readString();
        checkInStartDate = in.readString();
        checkInEndDate = in.readString();
        // Any non-zero byte becomes true. writeToParcel only ever writes 1 or 0.
        shareable = in.readByte() != 0;
        // Passing ReferralMessages' class loader lets the Parcel locate that class's CREATOR. A
        // null shareInfo written by writeParcelable reads back as null.
        shareInfo = in.readParcelable(ReferralMessages.class.getClassLoader());
        action = in.readString();
        // Rebuilds each element with DealAction.CREATOR. A list written as null reads back as
        // null, and an empty list as an empty ArrayList.
        actions = in.createTypedArrayList(DealAction.CREATOR);
    }

    public static final Creator<DealsMetaData> CREATOR = new Creator<DealsMetaData>() {
        @Override
        public DealsMetaData createFromParcel(Parcel in) {
            return new DealsMetaData(in);
        }

        @Override
        public DealsMetaData[] newArray(int size) {
            return new DealsMetaData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeInt(maxOyoMoneyAllowed);
        dest.writeString(tags);
        dest.writeString(couponCode);
        dest.writeString(subType);
        dest.writeInt(showLocality);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(tncUrl);
        dest.writeString(redirectUrl);
        dest.writeString(shouldOpenWebView);
        dest.writeString(showCities);
        dest.writeString(searchDescription);
        dest.writeString(searchDescriptionImageUrl);
        dest.writeString(priceMin);
        dest.writeString(priceMax);
        dest.writeString(checkInStartDate);
        dest.writeString(checkInEndDate);
        // A boolean has no direct Parcel write here, so it is stored as one byte: 1 for true, 0
        // for false.
        dest.writeByte((byte) (shareable ? 1 : 0));
        dest.writeParcelable(shareInfo, flags);
        dest.writeString(action);
        // writeTypedList stores the size, then each DealAction through its own writeToParcel,
        // matching createTypedArrayList on the read side.
        dest.writeTypedList(actions);
    }
}
