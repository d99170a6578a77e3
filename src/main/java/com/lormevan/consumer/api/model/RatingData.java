/*
 * Rating details, with the user list filled from the "users" JSON key, that can travel through a
 * Parcel. The TYPE_ constants give the string values for type. writeToParcel and the Parcel
 * constructor both use the order rating, count, type, text, friends, which differs from the
 * declaration order; a change to either side must be matched in the other.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.JsonField;

public class RatingData implements Parcelable {
    public int rating;
    public int count;
    public String type;
    @JsonField(name = "users")
    public ArrayList<Friend> friends;
    public String text;

    public static final String TYPE_MINE = "mine";
    public static final String TYPE_FRIENDS = "friends";
    public static final String TYPE_COUPLES = "couples";
    public static final String TYPE_NONE = "none";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rating);
        dest.writeInt(this.count);
        dest.writeString(this.type);
        dest.writeString(this.text);
        dest.writeTypedList(this.friends);
    }

    public RatingData() {
    }

    protected RatingData(Parcel in) {
        this.rating = in.readInt();
        this.count = in.readInt();
        this.type = in.readString();
        this.text = in.readString();
        // Rebuilt from Friend.CREATOR to match writeTypedList above.
        this.friends = in.createTypedArrayList(Friend.CREATOR);
    }

    public static final Parcelable.Creator<RatingData> CREATOR = new Parcelable.Creator<RatingData>() {
        @Override
        public RatingData createFromParcel(Parcel source) {
            return new RatingData(source);
        }

        @Override
        public RatingData[] newArray(int size) {
            return new RatingData[size];
        }
    };
}
