/*
 * A saved shortlist as parsed from JSON, where JsonField maps the server keys shared_shortlist_id,
 * creator and shortlist_count onto shareId, creatorName and count. It moves between components as
 * a Parcelable, and writeToParcel and the Parcel constructor handle all eleven fields in the same
 * order. othersList travels as a byte, 1 or 0.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.JsonField;

public class Shortlist extends BaseModel implements Parcelable {

    public int id;

    @JsonField(name = "shared_shortlist_id")
    public String shareId;

    public String name;

    public String description;

    public double lat;

    public double lng;

    public String link;

    /**
     * SearchParams.isOthersShortlist reads this flag to tell whether the shown shortlist belongs
     * to someone else.
     */
    public boolean othersList;

    @JsonField(name = "creator")
    public String creatorName;

    public String city;

    @JsonField(name = "shortlist_count")
    public int count;

    public Shortlist(){}

    public boolean hasLocationData() {
        // True when a city name is present or both coordinates are non-zero. For example, lat 12.9
        // with lng 0 and no city counts as having no location.
        return !TextUtils.isEmpty(city) || (lat != 0 && lng != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.shareId);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.link);
        dest.writeByte(this.othersList ? (byte) 1 : (byte) 0);
        dest.writeString(this.creatorName);
        dest.writeString(this.city);
        dest.writeInt(this.count);
    }

    protected Shortlist(Parcel in) {
        this.id = in.readInt();
        this.shareId = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.link = in.readString();
        this.othersList = in.readByte() != 0;
        this.creatorName = in.readString();
        this.city = in.readString();
        this.count = in.readInt();
    }

    public static final Creator<Shortlist> CREATOR = new Creator<Shortlist>() {
        @Override
        public Shortlist createFromParcel(Parcel source) {
            return new Shortlist(source);
        }

        @Override
        public Shortlist[] newArray(int size) {
            return new Shortlist[size];
        }
    };
}
