/*
 * A named friend that can pass through an Android Parcel and compares by name alone.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Friend implements Parcelable {
    public String name;

    public Friend() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the name, and the Parcel constructor must read it back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    protected Friend(Parcel in) {
        this.name = in.readString();
    }

    public static final Parcelable.Creator<Friend> CREATOR = new Parcelable.Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel source) {
            return new Friend(source);
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };

    /**
     * Equal only to an object of exactly this class with a matching name, where two null names
     * count as equal. hashCode uses the same name and gives 0 for null, so equal friends hash
     * alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Friend friend = (Friend) o;

        return name != null ? name.equals(friend.name) : friend.name == null;

    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
