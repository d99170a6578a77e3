/*
 * Pairs a RatingMeta with a RatingData and parcels both with writeParcelable, meta first and data
 * second. The Parcel constructor reads them back in that order using each class's own loader.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RatingInfo implements Parcelable {
    public RatingMeta meta;
    public RatingData data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.meta, flags);
        dest.writeParcelable(this.data, flags);
    }

    public RatingInfo() {
    }

    protected RatingInfo(Parcel in) {
        this.meta = in.readParcelable(RatingMeta.class.getClassLoader());
        this.data = in.readParcelable(RatingData.class.getClassLoader());
    }

    public static final Parcelable.Creator<RatingInfo> CREATOR = new Parcelable.Creator<RatingInfo>() {
        @Override
        public RatingInfo createFromParcel(Parcel source) {
            return new RatingInfo(source);
        }

        @Override
        public RatingInfo[] newArray(int size) {
            return new RatingInfo[size];
        }
    };
}
