/*
 * Nights booked on one date, read by Gson and passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, date then
 * nights, or the values come back shifted.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CorporateRoomNightInfo extends BaseModel implements Parcelable {

    public String date;
    @SerializedName("nights_booked")
    public int nightsBooked;

    public CorporateRoomNightInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeInt(this.nightsBooked);
    }

    protected CorporateRoomNightInfo(Parcel in) {
        this.date = in.readString();
        this.nightsBooked = in.readInt();
    }

    public static final Parcelable.Creator<CorporateRoomNightInfo> CREATOR = new Parcelable
            .Creator<CorporateRoomNightInfo>() {
        @Override
        public CorporateRoomNightInfo createFromParcel(Parcel source) {
            return new CorporateRoomNightInfo(source);
        }

        @Override
        public CorporateRoomNightInfo[] newArray(int size) {
            return new CorporateRoomNightInfo[size];
        }
    };
}
