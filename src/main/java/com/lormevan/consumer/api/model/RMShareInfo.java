/*
 * Wraps one ReferralMessages value read from the "share_info" JSON key and moves it through a
 * Parcel. Writing uses writeParcelable and reading uses ReferralMessages' class loader, so the
 * nested object rebuilds through its own Parcelable support.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class RMShareInfo extends BaseModel implements Parcelable {
    @JsonField(name = "share_info")
    public ReferralMessages shareInfo;

    public RMShareInfo() {
    }

    protected RMShareInfo(Parcel in) {
        this.shareInfo = in.readParcelable(ReferralMessages.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are passed through unchanged to the nested object.
        dest.writeParcelable(this.shareInfo, flags);
    }

    public static final Parcelable.Creator<RMShareInfo> CREATOR = new Parcelable.Creator<RMShareInfo>() {
        @Override
        public RMShareInfo createFromParcel(Parcel source) {
            return new RMShareInfo(source);
        }

        @Override
        public RMShareInfo[] newArray(int size) {
            return new RMShareInfo[size];
        }
    };
}
