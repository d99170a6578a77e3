/*
 * Partner key, access hash and timestamp for an app partner, mapped from JSON and passed between
 * components as a Parcelable.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class AppPartnerInfo extends BaseModel implements Parcelable {

    @JsonField(name = "partner_key")
    public String partner;

    @JsonField(name = "access_hash")
    public String hash;

    public long timestamp;

    public AppPartnerInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel holds only the partner key, and the Parcel constructor reads back that one
        // string.
        parcel.writeString(partner);
    }

    public static final Creator<AppPartnerInfo> CREATOR = new Creator<AppPartnerInfo>() {
        @Override
        public AppPartnerInfo createFromParcel(Parcel in) {
            return new AppPartnerInfo(in);
        }

        @Override
        public AppPartnerInfo[] newArray(int size) {
            return new AppPartnerInfo[size];
        }
    };

    protected AppPartnerInfo(Parcel in) {
        partner = in.readString();
    }
}
