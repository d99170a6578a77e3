/*
 * Carries room limits from the API: the number of rooms allowed overall and, for PAH, a maximum
 * room count and a message. It travels between components as a Parcelable.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class RoomLimitInfo implements Parcelable {

    @JsonField(value = "allowed_rooms")
    public int roomsAllowed;

    @JsonField(value = "pah_message")
    public String messagePAH;

    @JsonField(value = "pah_max_rooms")
    public int allowedRoomsForPAH;


    /**
     * The only constructor declared takes a Parcel. It reads allowedRoomsForPAH, then messagePAH,
     * then roomsAllowed, which is the order writeToParcel uses, so the two must change together.
     */
    protected RoomLimitInfo(Parcel in) {
        allowedRoomsForPAH = in.readInt();
        messagePAH = in.readString();
        roomsAllowed = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(allowedRoomsForPAH);
        dest.writeString(messagePAH);
        dest.writeInt(roomsAllowed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomLimitInfo> CREATOR = new Creator<RoomLimitInfo>() {
        @Override
        public RoomLimitInfo createFromParcel(Parcel in) {
            return new RoomLimitInfo(in);
        }

        @Override
        public RoomLimitInfo[] newArray(int size) {
            return new RoomLimitInfo[size];
        }
    };
}
