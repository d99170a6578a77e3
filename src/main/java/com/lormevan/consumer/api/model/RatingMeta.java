/*
 * Three flags saying which kinds of rating are available, filled from their JSON keys and
 * parcelled as bytes. writeToParcel stores each boolean as 1 or 0 in the order friends, mine,
 * couple. The Parcel constructor reads them in that same order and treats any non-zero byte as
 * true.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class RatingMeta implements Parcelable {
    @JsonField(name = "friends_available")
    public boolean friendsRatingAvailable;
    @JsonField(name = "mine_available")
    public boolean mineRatingAvailable;
    @JsonField(name = "couple_available")
    public boolean coupleRatingAvailable;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(friendsRatingAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mineRatingAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.coupleRatingAvailable ? (byte) 1 : (byte) 0);
    }

    public RatingMeta() {
    }

    protected RatingMeta(Parcel in) {
        // Non-zero rather than equal to 1, so any byte other than 0 becomes true.
        this.friendsRatingAvailable = in.readByte() != 0;
        this.mineRatingAvailable = in.readByte() != 0;
        this.coupleRatingAvailable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RatingMeta> CREATOR = new Parcelable.Creator<RatingMeta>() {
        @Override
        public RatingMeta createFromParcel(Parcel source) {
            return new RatingMeta(source);
        }

        @Override
        public RatingMeta[] newArray(int size) {
            return new RatingMeta[size];
        }
    };
}
