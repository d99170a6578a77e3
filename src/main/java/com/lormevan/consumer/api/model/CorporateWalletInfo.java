/*
 * Corporate wallet limits, booked room nights and currency, read by Gson and passed as a
 * Parcelable. The Parcel constructor reads the fields in the exact order writeToParcel writes
 * them, and any change to one must be mirrored in the other.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CorporateWalletInfo extends BaseModel implements Parcelable {

    @SerializedName("alowed_single_occupancy_price")
    public int allowedSingleOccupancyPrice;

    @SerializedName("total_room_nights_allowed")
    public int totalRoomNightsAllowed;

    @SerializedName("room_nights_booked")
    public List<CorporateRoomNightInfo> roomNightsBooked;

    @SerializedName("currency_id")
    public int currencyId;

    @SerializedName("currency_symbol")
    public String currencySymbol;

    public CorporateWalletInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.allowedSingleOccupancyPrice);
        dest.writeInt(this.totalRoomNightsAllowed);
        // Paired with createTypedArrayList on read; a null list is written as a marker and read
        // back as null, not as an empty list.
        dest.writeTypedList(this.roomNightsBooked);
        dest.writeInt(this.currencyId);
        dest.writeString(this.currencySymbol);
    }

    protected CorporateWalletInfo(Parcel in) {
        this.allowedSingleOccupancyPrice = in.readInt();
        this.totalRoomNightsAllowed = in.readInt();
        this.roomNightsBooked = in.createTypedArrayList(CorporateRoomNightInfo.CREATOR);
        this.currencyId = in.readInt();
        this.currencySymbol = in.readString();
    }

    public static final Parcelable.Creator<CorporateWalletInfo> CREATOR = new Parcelable
            .Creator<CorporateWalletInfo>() {
        @Override
        public CorporateWalletInfo createFromParcel(Parcel source) {
            return new CorporateWalletInfo(source);
        }

        @Override
        public CorporateWalletInfo[] newArray(int size) {
            return new CorporateWalletInfo[size];
        }
    };
}
