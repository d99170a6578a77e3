/*
 * Additional-charge entry that passes between Android components as a Parcelable, with the JSON
 * key charge_info mapped onto chargesInfo.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;

public class AdditionChargeInfo extends BaseModel implements Parcelable{


    public int inventory;
    public String key;
    public int charge;
    public int window;
    public boolean available;
    @JsonField(name = "charge_info")
    public List<Integer> chargesInfo;

    public TimeSlot slot;

    public AdditionChargeInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A parcel stores values without names, so the field order here must match the Parcel
     * constructor exactly; available travels as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(inventory);
        parcel.writeString(key);
        parcel.writeInt(charge);
        parcel.writeInt(window);
        parcel.writeByte((byte) (available ? 1 : 0));
        parcel.writeList(chargesInfo);
        parcel.writeParcelable(slot, i);
    }

    public static final Creator<AdditionChargeInfo> CREATOR = new Creator<AdditionChargeInfo>() {
        @Override
        public AdditionChargeInfo createFromParcel(Parcel in) {
            return new AdditionChargeInfo(in);
        }

        @Override
        public AdditionChargeInfo[] newArray(int size) {
            return new AdditionChargeInfo[size];
        }
    };

    protected AdditionChargeInfo(Parcel in) {

        inventory = in.readInt();
        key = in.readString();
        charge = in.readInt();
        window = in.readInt();
        available = in.readByte() != 0;
        // readList adds into an existing list, so a fresh ArrayList is made first, and the class
        // loader argument is the one readList uses for its elements.
        chargesInfo = new ArrayList<>();
        in.readList(chargesInfo,Integer.class.getClassLoader());
        // slot is read with TimeSlot's class loader and comes back null if null was written.
        slot = (TimeSlot) in.readParcelable(TimeSlot.class.getClassLoader());
    }



}
