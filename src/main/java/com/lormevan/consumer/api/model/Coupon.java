/*
 * Coupon as returned by the server: code, amounts, stay dates, room limits and payment-gateway
 * data. It is parsed from JSON by newInstance and passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor list the fields in the same order, which differs from
 * the order they are declared in, so a field added to one must go in the matching position in the
 * other.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonHelper;
import com.google.gson.annotations.SerializedName;

public class Coupon extends BaseModel implements Parcelable {

    /**
     * Possible values for type; the comparison casing is up to the caller.
     */
    public static final String TYPE_CASHBACK = "Cashback";
    public static final String TYPE_DISCOUNT = "Discount";
    public static final String TYPE_GW_OFFER = "Gw_offer";
    public static final String TYPE_COUPON = "coupon";


    public static Coupon newInstance(String response) {
        return JsonHelper.fromJson(response, Coupon.class);
    }

    public int id;
    @SerializedName("code")
    public String code;
    @SerializedName("amount")
    public double amount;
    @SerializedName("discount")
    public double discount;
    @SerializedName("checkin")
    public String checkInDate;
    @SerializedName("checkout")
    public String checkOutDate;
    @SerializedName("rooms")
    public int rooms;
    @SerializedName("type")
    public String type;
    @SerializedName("status")
    public String status;
    public String message;
    /**
     * Boxed so an absent limit stays null instead of becoming 0; the same goes for the room and
     * tariff limits below.
     */
    @SerializedName("qualifying_amount")
    public Integer qualifyingAmount;
    @SerializedName("min_rooms")
    public Integer minRooms;
    @SerializedName("max_rooms")
    public Integer maxRooms;
    @SerializedName("min_room_nights")
    public Integer minRoomNights;
    @SerializedName("max_room_nights")
    public Integer maxRoomNights;
    @SerializedName("min_room_night_tarriff")
    public Integer minRoomNightTariff;
    public String description;
    @SerializedName("rooms_config")
    public String roomsConfig;
    @SerializedName("valid_only_for_prepaid")
    public boolean isPrepaid;
    @SerializedName("pg_data")
    public PaymentGatewayData paymentGatewayData;
    @SerializedName("hotel_id")
    public int hotelId;
    @SerializedName("additional_cb")
    public int additionalCashback;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.discount);
        dest.writeString(this.status);
        dest.writeInt(this.hotelId);
        dest.writeString(this.code);
        dest.writeDouble(this.amount);
        dest.writeString(this.checkInDate);
        dest.writeString(this.checkOutDate);
        dest.writeInt(this.rooms);
        dest.writeString(this.type);
        dest.writeString(this.message);
        // A boolean is written as one byte, 1 for true, and read back as true for any non-zero
        // value.
        dest.writeByte(this.isPrepaid ? (byte) 1 : (byte) 0);
        // writeParcelable records the class, so a null gateway object is written and read back as
        // null.
        dest.writeParcelable(this.paymentGatewayData, flags);
        dest.writeString(this.roomsConfig);
        dest.writeInt(this.id);
        dest.writeString(this.description);
        // writeValue keeps null for the boxed Integer limits, which writeInt could not.
        dest.writeValue(this.qualifyingAmount);
        dest.writeValue(this.minRooms);
        dest.writeValue(this.maxRooms);
        dest.writeValue(this.minRoomNights);
        dest.writeValue(this.maxRoomNights);
        dest.writeValue(this.minRoomNightTariff);
        dest.writeInt(this.additionalCashback);
    }

    public Coupon() {
    }

    protected Coupon(Parcel in) {
        this.discount = in.readDouble();
        this.status = in.readString();
        this.hotelId = in.readInt();
        this.code = in.readString();
        this.amount = in.readDouble();
        this.checkInDate = in.readString();
        this.checkOutDate = in.readString();
        this.rooms = in.readInt();
        this.type = in.readString();
        this.message = in.readString();
        this.isPrepaid = in.readByte() != 0;
        // The class loader lets the Parcel find PaymentGatewayData when it rebuilds the nested
        // object.
        this.paymentGatewayData = in.readParcelable(PaymentGatewayData.class.getClassLoader());
        this.roomsConfig = in.readString();
        this.id = in.readInt();
        this.description = in.readString();
        this.qualifyingAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minRooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxRooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minRoomNights = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxRoomNights = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minRoomNightTariff = (Integer) in.readValue(Integer.class.getClassLoader());
        this.additionalCashback = in.readInt();
    }

    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
}
