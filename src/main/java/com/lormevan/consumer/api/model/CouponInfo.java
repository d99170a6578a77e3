/*
 * Holds one coupon parsed from JSON and passes it between Android components as a Parcelable. Each
 * JsonField annotation maps a snake_case key onto a String field. The Parcel constructor and
 * writeToParcel handle the same ten strings in the same order. The CREATOR rebuilds instances
 * through that constructor, so both lists must be edited together.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class CouponInfo implements Parcelable {

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "tnc_url")
    public String tncUrl;

    @JsonField(name = "icon_url")
    public String iconUrl;

    @JsonField(name = "code")
    public String code;

    @JsonField(name = "description")
    public String description;

    @JsonField(name = "value")
    public String value;

    @JsonField(name = "type")
    public String type;

    @JsonField(name = "category")
    public String category;

    @JsonField(name = "checkin_start_date")
    public String checkInStart;

    /**
     * Holds the value of the checkin_end_date key despite its getter-like name.
     */
    @JsonField(name = "checkin_end_date")
    public String getCheckInEnd;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel has no keys, so a
     * reordered or missing read shifts every later value into the wrong field.
     */
    protected CouponInfo(Parcel in) {
        title = in.readString();
        tncUrl = in.readString();
        iconUrl = in.readString();
        code = in.readString();
        description = in.readString();
        value = in.readString();
        type = in.readString();
        category = in.readString();
        checkInStart = in.readString();
        getCheckInEnd = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(tncUrl);
        dest.writeString(iconUrl);
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(value);
        dest.writeString(type);
        dest.writeString(category);
        dest.writeString(checkInStart);
        dest.writeString(getCheckInEnd);
    }

    /**
     * Android finds this static field by name when unparcelling. newArray only allocates an array
     * of nulls.
     */
    public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel in) {
            return new CouponInfo(in);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };

}
