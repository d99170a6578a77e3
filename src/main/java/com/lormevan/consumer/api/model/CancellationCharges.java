/*
 * Pairs a charge source with an integer amount and carries both across Parcels. Only source has an
 * explicit JsonField name; amount relies on its field name.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class CancellationCharges implements Parcelable {
    @JsonField(name = "source") public String source;
    public int amount;

    public CancellationCharges() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.source);
        dest.writeInt(this.amount);
    }

    /**
     * Reads source and then amount, the order writeToParcel writes them, so the two methods must
     * change together.
     */
    protected CancellationCharges(Parcel in) {
        this.source = in.readString();
        this.amount = in.readInt();
    }

    public static final Creator<CancellationCharges> CREATOR = new Creator<CancellationCharges>() {
        @Override
        public CancellationCharges createFromParcel(Parcel source) {
            return new CancellationCharges(source);
        }

        @Override
        public CancellationCharges[] newArray(int size) {
            return new CancellationCharges[size];
        }
    };
}
