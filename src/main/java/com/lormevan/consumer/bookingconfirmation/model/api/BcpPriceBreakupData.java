package com.lormevan.consumer.bookingconfirmation.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.JsonField;

/** A price's breakup, line by line. */
public class BcpPriceBreakupData implements Parcelable {
    @JsonField(name = "price_breakup")
    private List<PriceBreakUp> priceBreakupList;

    public List<PriceBreakUp> getPriceBreakupList() { return priceBreakupList; }

    public static final Creator<BcpPriceBreakupData> CREATOR = new Creator<BcpPriceBreakupData>() {
        @Override
        public BcpPriceBreakupData createFromParcel(Parcel in) {
            BcpPriceBreakupData data = new BcpPriceBreakupData();
            data.priceBreakupList = in.createTypedArrayList(PriceBreakUp.CREATOR);
            return data;
        }

        @Override
        public BcpPriceBreakupData[] newArray(int size) {
            return new BcpPriceBreakupData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(priceBreakupList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
