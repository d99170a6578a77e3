/*
 * Holds a header's image URL, label, description and captain status, and answers status questions
 * from the status string. Status checks ignore case and treat null as no match, so hasCaptain is
 * true only for "available" or "offline", never for "not_applicable" or an unknown value. It
 * round-trips through a Parcel as four strings in a fixed order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.JsonField;

public class OyoCaptainHeaderItem implements Parcelable {


    @JsonField(value = "person_image_url")
    public String imageUrl;

    public String label;
    public String description;

    @JsonField(value = "captain_status")
    public String captainStatus;

    public static final String CAPTAIN_STATUS_AVAILABLE = "available";
    public static final String CAPTAIN_STATUS_OFFLINE = "offline";
    public static final String CAPTAIN_STATUS_NOT_APPLICABLE = "not_applicable";


    public OyoCaptainHeaderItem() {
    }

    public boolean isCaptainOffline() {
        // Compares against the same text as CAPTAIN_STATUS_OFFLINE.
        return "offline".equalsIgnoreCase(captainStatus);
    }

    public boolean isCaptainAvailable() {
        return CAPTAIN_STATUS_AVAILABLE.equalsIgnoreCase(captainStatus);
    }

    public boolean hasCaptain() {
        return isCaptainAvailable() || isCaptainOffline();
    }

    /**
     * True only when label and description are both null or empty; either one being present makes
     * this false.
     */
    public boolean hasInvalidData() {
        return TextUtils.isEmpty(label) && TextUtils.isEmpty(description);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the protected constructor.
        dest.writeString(this.imageUrl);
        dest.writeString(this.label);
        dest.writeString(this.description);
        dest.writeString(this.captainStatus);
    }

    protected OyoCaptainHeaderItem(Parcel in) {
        this.imageUrl = in.readString();
        this.label = in.readString();
        this.description = in.readString();
        this.captainStatus = in.readString();
    }

    public static final Parcelable.Creator<OyoCaptainHeaderItem> CREATOR = new Parcelable.Creator<OyoCaptainHeaderItem>() {
        @Override
        public OyoCaptainHeaderItem createFromParcel(Parcel source) {
            return new OyoCaptainHeaderItem(source);
        }

        @Override
        public OyoCaptainHeaderItem[] newArray(int size) {
            return new OyoCaptainHeaderItem[size];
        }
    };
}
