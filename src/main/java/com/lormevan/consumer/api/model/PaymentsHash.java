/*
 * Holds one payment record: id, name, an integer amount with its display text, the created_at
 * value kept as raw text, and an integer currency. It is passed between components as a Parcel.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class PaymentsHash implements Parcelable {
    public String id;
    public String name;
    public int amount;
    @JsonField(value = "display_amount")
    public String displayAmount;

    @JsonField(value = "created_at")
    public String paymentDate;
    @JsonField(value = "currency")
    public int currency;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two ints and four strings in a fixed order, and the protected constructor reads
        // them back in the same order, so reordering one side shifts every later field.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.amount);
        dest.writeString(this.displayAmount);
        dest.writeString(this.paymentDate);
        dest.writeInt(this.currency);
    }

    public PaymentsHash() {
    }

    protected PaymentsHash(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.amount = in.readInt();
        this.displayAmount = in.readString();
        this.paymentDate = in.readString();
        this.currency = in.readInt();
    }

    public static final Parcelable.Creator<PaymentsHash> CREATOR = new Parcelable.Creator<PaymentsHash>() {
        @Override
        public PaymentsHash createFromParcel(Parcel source) {
            return new PaymentsHash(source);
        }

        @Override
        public PaymentsHash[] newArray(int size) {
            return new PaymentsHash[size];
        }
    };
}
