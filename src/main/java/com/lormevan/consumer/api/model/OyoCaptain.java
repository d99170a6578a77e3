/*
 * Carries a captain's map position, title and description, image URLs, name, phone, nick name,
 * duty zone and commitment text, with JSON keys given by JsonField where they differ from the
 * field names. It is Parcelable: writeToParcel writes the fields in a fixed order, the protected
 * constructor reads them back in that same order, and CREATOR lets Android rebuild instances and
 * arrays.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class OyoCaptain extends BaseModel implements Parcelable {
    public double lat;
    public double lng;

    public String title;
    public String description;
    @JsonField(value = "user_thumbnail_url")
    public String thumbnailUrl;
    @JsonField(value = "user_profile_url")
    public String profileImageUrl;

    public String name;
    public String phone;
    @JsonField(value = "nick_name")
    public String nickName;
    @JsonField(value = "duty_zone")
    public String dutyZone;
    public String commitment;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the protected constructor field for field; a new field has to
        // be added at the same position in both, or every later value is read into the wrong
        // field.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.profileImageUrl);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.nickName);
        dest.writeString(this.dutyZone);
        dest.writeString(this.commitment);
    }

    protected OyoCaptain(Parcel in) {
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.title = in.readString();
        this.description = in.readString();
        this.thumbnailUrl = in.readString();
        this.profileImageUrl = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.nickName = in.readString();
        this.dutyZone = in.readString();
        this.commitment = in.readString();
    }

    public static final Parcelable.Creator<OyoCaptain> CREATOR = new Parcelable.Creator<OyoCaptain>() {
        @Override
        public OyoCaptain createFromParcel(Parcel source) {
            return new OyoCaptain(source);
        }

        @Override
        public OyoCaptain[] newArray(int size) {
            return new OyoCaptain[size];
        }
    };
}
