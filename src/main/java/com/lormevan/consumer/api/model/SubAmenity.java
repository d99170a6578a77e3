/*
 * Describes a sub-amenity by name, type, description and image list, and moves it between
 * components as a Parcelable whose write and read sides handle the four fields in the same order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubAmenity extends BaseModel implements Parcelable {

    public String name;

    public String type;

    public String description;

    /**
     * Starts as an empty list, but the Parcel constructor replaces it with what
     * createStringArrayList returns, which is null when a null list was written.
     */
    public ArrayList<String> images = new ArrayList<>();

    public SubAmenity() {

    }

    public SubAmenity(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
        this.description = in.readString();
        this.images = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.description);
        dest.writeStringList(this.images);
    }

    public static final Creator<SubAmenity> CREATOR = new Creator<SubAmenity>() {
        @Override
        public SubAmenity createFromParcel(Parcel source) {
            return new SubAmenity(source);
        }

        @Override
        public SubAmenity[] newArray(int size) {
            return new SubAmenity[size];
        }
    };
}
