/*
 * Corporate user with no fields beyond BaseUser. Parcelling is left entirely to BaseUser, and
 * CREATOR builds a CorporateUser, so the subtype survives the round trip.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CorporateUser extends BaseUser {

    public CorporateUser() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected CorporateUser(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CorporateUser> CREATOR = new Parcelable.Creator<CorporateUser>() {
        @Override
        public CorporateUser createFromParcel(Parcel source) {
            return new CorporateUser(source);
        }

        @Override
        public CorporateUser[] newArray(int size) {
            return new CorporateUser[size];
        }
    };
}
