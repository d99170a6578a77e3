/*
 * Holds a text, image URL, action link and type string for an extra hotel note, parsed from JSON
 * with image_url mapped to imageUrl, and moves it between Android components as a Parcel. Hotel
 * reads it back through CREATOR when it unparcels itself.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class HotelAdditionalInfo implements Parcelable {

    public String text;

    @JsonField(name = "image_url")
    public String imageUrl;

    public UrlInfo action;

    public String type;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor must read these four fields in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.imageUrl);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.type);
    }

    public HotelAdditionalInfo() {
    }

    protected HotelAdditionalInfo(Parcel in) {
        this.text = in.readString();
        this.imageUrl = in.readString();
        this.action = in.readParcelable(UrlInfo.class.getClassLoader());
        this.type = in.readString();
    }

    public static final Parcelable.Creator<HotelAdditionalInfo> CREATOR =
            new Parcelable.Creator<HotelAdditionalInfo>() {
        @Override
        public HotelAdditionalInfo createFromParcel(Parcel source) {
            return new HotelAdditionalInfo(source);
        }

        @Override
        public HotelAdditionalInfo[] newArray(int size) {
            return new HotelAdditionalInfo[size];
        }
    };
}
