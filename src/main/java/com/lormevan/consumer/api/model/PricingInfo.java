/*
 * Holds pricing data parsed from JSON, with each @JsonField naming the key that fills its field,
 * and copies it through an Android Parcel. writeToParcel and the Parcel constructor handle the six
 * fields in the same order, which both sides must keep.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;

public class PricingInfo implements Parcelable {
    public List<Integer> prices;
    public String quote;
    @JsonField(name = "average_price_single")
    public int averagePriceSingle;
    @JsonField(name = "average_price_double")
    public int averagePriceDouble;
    @JsonField(name = "average_price_extra")
    public int averagePriceExtra;
    @JsonField(name = "pricing_surge_layers")
    public Object pricingSurgeLayers;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.prices);
        dest.writeString(this.quote);
        dest.writeInt(this.averagePriceSingle);
        dest.writeInt(this.averagePriceDouble);
        dest.writeInt(this.averagePriceExtra);
        dest.writeValue(this.pricingSurgeLayers);
    }

    public PricingInfo() {
    }

    protected PricingInfo(Parcel in) {
        // A fresh list is created and filled by readList, so prices is a new instance after
        // unparcelling rather than the one that was written.
        this.prices = new ArrayList<>();
        in.readList(this.prices, Integer.class.getClassLoader());
        this.quote = in.readString();
        this.averagePriceSingle = in.readInt();
        this.averagePriceDouble = in.readInt();
        this.averagePriceExtra = in.readInt();
        this.pricingSurgeLayers = in.readValue(Object.class.getClassLoader());
    }

    public static final Parcelable.Creator<PricingInfo> CREATOR = new Parcelable.Creator<PricingInfo>() {
        @Override
        public PricingInfo createFromParcel(Parcel source) {
            return new PricingInfo(source);
        }

        @Override
        public PricingInfo[] newArray(int size) {
            return new PricingInfo[size];
        }
    };
}
