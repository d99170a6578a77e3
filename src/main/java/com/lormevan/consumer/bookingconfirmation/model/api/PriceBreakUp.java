/*
 * One price line with a title, price text, type and amount colour, moved through a Parcel as four
 * strings in a fixed order. Outside the parcel path, only the colour can be changed after the
 * object is created.
 */
package com.lormevan.consumer.bookingconfirmation.model.api;

import android.os.Parcel;
import android.os.Parcelable;

/** One line of a price breakup. */
public class PriceBreakUp implements Parcelable {
    private String title;
    private String price;
    private String type;
    private String amountColor;

    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getType() { return type; }
    public String getAmountColor() { return amountColor; }
    public void setAmountColor(String amountColor) { this.amountColor = amountColor; }

    public static final Creator<PriceBreakUp> CREATOR = new Creator<PriceBreakUp>() {
        @Override
        public PriceBreakUp createFromParcel(Parcel in) {
            // Reads the four strings in the order writeToParcel writes them. Changing either order
            // alone swaps fields; for example, the title would land in price.
            PriceBreakUp item = new PriceBreakUp();
            item.title = in.readString();
            item.price = in.readString();
            item.type = in.readString();
            item.amountColor = in.readString();
            return item;
        }

        @Override
        public PriceBreakUp[] newArray(int size) {
            return new PriceBreakUp[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(price);
        out.writeString(type);
        out.writeString(amountColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
