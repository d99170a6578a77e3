/*
 * Carries a price breakup between screens through a Parcel: a list of PriceBreakUp lines, a
 * heading and a final-amount row. TitleIconCtaInfo is not Parcelable, so writeToParcel flattens it
 * into a presence flag followed by its four fields. The CREATOR rebuilds it by reading them back
 * in the same order.
 */
package com.lormevan.consumer.bookingconfirmation.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import java.util.List;

import unnamed.JsonField;

/** A price's breakup, line by line. */
public class BcpPriceBreakupData implements Parcelable {
    @JsonField(name = "price_breakup")
    private List<PriceBreakUp> priceBreakupList;
    private String heading;
    private TitleIconCtaInfo finalAmount;

    public BcpPriceBreakupData() {
    }

    public BcpPriceBreakupData(String heading, List<PriceBreakUp> priceBreakupList, TitleIconCtaInfo finalAmount) {
        this.heading = heading;
        this.priceBreakupList = priceBreakupList;
        this.finalAmount = finalAmount;
    }

    public List<PriceBreakUp> getPriceBreakupList() { return priceBreakupList; }
    public String getHeading() { return heading; }
    public TitleIconCtaInfo getFinalAmount() { return finalAmount; }

    public static final Creator<BcpPriceBreakupData> CREATOR = new Creator<BcpPriceBreakupData>() {
        @Override
        public BcpPriceBreakupData createFromParcel(Parcel in) {
            BcpPriceBreakupData data = new BcpPriceBreakupData();
            data.priceBreakupList = in.createTypedArrayList(PriceBreakUp.CREATOR);
            data.heading = in.readString();
            // A leading 0 means no final amount was written; otherwise title, icon code, subtitle
            // and CTA follow in writeToParcel's order. The icon code goes through readValue so
            // that a null Integer survives.
            data.finalAmount = in.readInt() == 0 ? null : new TitleIconCtaInfo(in.readString(),
                    (Integer) in.readValue(Integer.class.getClassLoader()), in.readString(), in.readParcelable(CTA.class.getClassLoader()));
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
        out.writeString(heading);
        // The flag, 1 or 0, tells createFromParcel whether the four finalAmount fields follow;
        // reads and writes must stay in step, or every later field shifts.
        out.writeInt(finalAmount != null ? 1 : 0);
        if (finalAmount != null) {
            out.writeString(finalAmount.getTitle());
            // writeValue keeps a null icon code, which writeInt could not.
            out.writeValue(finalAmount.getIconCode());
            out.writeString(finalAmount.getSubtitle());
            out.writeParcelable(finalAmount.getCta(), flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
