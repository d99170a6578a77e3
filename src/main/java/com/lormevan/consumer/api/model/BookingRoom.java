/*
 * Carries one room of a booking, with snake_case JSON keys mapped to fields through JsonField, and
 * implements Parcelable so instances can travel in Android Parcels. writeToParcel and the Parcel
 * constructor handle the same five fields in the same order, three ints and then two strings.
 * CREATOR rebuilds instances through that constructor.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class BookingRoom extends BaseModel implements Parcelable {
    public int id;
    @JsonField(name = "booking_id") public int bookingId;
    @JsonField(name = "no_of_person") public int noOfPerson;
    @JsonField(name = "room_number") public String roomNumber;
    @JsonField(name = "room_id") public String roomId;

    public BookingRoom() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.bookingId);
        dest.writeInt(this.noOfPerson);
        dest.writeString(this.roomNumber);
        dest.writeString(this.roomId);
    }

    /**
     * Reads must mirror writeToParcel exactly; adding or reordering a field in one method without
     * the other shifts every later value.
     */
    protected BookingRoom(Parcel in) {
        this.id = in.readInt();
        this.bookingId = in.readInt();
        this.noOfPerson = in.readInt();
        this.roomNumber = in.readString();
        this.roomId = in.readString();
    }

    public static final Creator<BookingRoom> CREATOR = new Creator<BookingRoom>() {
        @Override
        public BookingRoom createFromParcel(Parcel source) {
            return new BookingRoom(source);
        }

        @Override
        public BookingRoom[] newArray(int size) {
            return new BookingRoom[size];
        }
    };
}
