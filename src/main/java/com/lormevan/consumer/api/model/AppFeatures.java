/*
 * Server-sent feature switches for the app, parsed from JSON keys onto boolean fields and passed
 * between components as a Parcelable. Each flag travels as one byte, 1 for true and 0 for false,
 * and the Parcel constructor reads the bytes back in the sequence writeToParcel wrote them.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class AppFeatures implements Parcelable {

    public AppFeatures() {
    }

    @JsonField(name = "enable_chat")
    public boolean isChatEnabled;

    @JsonField(name = "should_show_rpd")
    public boolean shouldShowRPD;

    @JsonField(name = "expose_coupon_feature")
    public boolean showHotelCoupons;

    @JsonField(name = "show_premium_promotion")
    public boolean showPremiumPromotion;

    @JsonField(name = "city_personalization")
    public boolean shouldShowPersonalizedCity;

    @JsonField(name = "allow_shortlist_share")
    public boolean allowShortlistShare;

    @JsonField(name = "enable_shortlist")
    public boolean enableShortlist;

    @JsonField(name = "captain_inactive")
    public boolean captainInactive;

    @JsonField(name = "enable_delete_account")
    public boolean deleteAccountEnabled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The sequence matters because the bytes carry no names: captainInactive is written before
        // enableShortlist although the fields are declared the other way round, and the reader
        // follows that same sequence, so moving a line on one side only would swap flags.
        parcel.writeByte((byte) (isChatEnabled ? 1 : 0));
        parcel.writeByte((byte) (shouldShowRPD ? 1 : 0));
        parcel.writeByte((byte) (showHotelCoupons ? 1 : 0));
        parcel.writeByte((byte) (showPremiumPromotion ? 1 : 0));
        parcel.writeByte((byte) (shouldShowPersonalizedCity ? 1 : 0));
        parcel.writeByte((byte) (captainInactive ? 1 : 0));
        parcel.writeByte((byte) (enableShortlist ? 1 : 0));
    }

    public static final Creator<AppFeatures> CREATOR = new Creator<AppFeatures>() {
        @Override
        public AppFeatures createFromParcel(Parcel in) {
            return new AppFeatures(in);
        }

        @Override
        public AppFeatures[] newArray(int size) {
            return new AppFeatures[size];
        }
    };

    protected AppFeatures(Parcel in) {
        isChatEnabled = in.readByte() != 0;
        shouldShowRPD = in.readByte() != 0;
        showHotelCoupons = in.readByte() != 0;
        showPremiumPromotion = in.readByte() != 0;
        shouldShowPersonalizedCity = in.readByte() != 0;
        // Must stay in step with the write sequence; any nonzero byte reads as true.
        captainInactive = in.readByte() != 0;
        enableShortlist = in.readByte() != 0;
    }
}
