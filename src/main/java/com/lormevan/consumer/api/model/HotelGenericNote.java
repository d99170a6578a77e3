/*
 * Holds one styled line of text (label, icon, a styling word and an underline flag) that can
 * travel between Android components in a Parcel. getTypeface turns the styling word into a
 * Typeface style constant. writeToParcel and the Parcel constructor must handle the four fields in
 * the same order, and CREATOR rebuilds notes through that constructor.
 */
package com.lormevan.consumer.api.model;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

public class HotelGenericNote extends BaseModel implements Parcelable {

    // For Bold == 1. normal == "0", italic == 2 bold_italic == "3"
    private String styling;

    /**
     * Matching is exact and case-sensitive, so "normal", null, unknown words and a differently
     * cased "Bold" all return 0, which is Typeface.NORMAL.
     */
    public int getTypeface() {
        int typeface = 0;
        if ("bold".equals(styling)) {
            typeface = Typeface.BOLD;
        } else if ("normal".equals(styling)) {
            // Just for clarity
        } else if ("italic".equals(styling)) {
            typeface = Typeface.ITALIC;
        } else if ("bold_italic".equals(styling)) {
            typeface = Typeface.BOLD_ITALIC;
        }
        return typeface;
    }

    public String label;
    public String icon;

    public boolean underline;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.icon);
        dest.writeString(this.styling);
        // The flag is written as one byte, and the constructor reads any nonzero byte back as
        // true.
        dest.writeByte(this.underline ? (byte) 1 : (byte) 0);
    }

    protected HotelGenericNote(Parcel in) {
        this.label = in.readString();
        this.icon = in.readString();
        this.styling = in.readString();
        this.underline = in.readByte() != 0;
    }

    public static final Creator<HotelGenericNote> CREATOR = new Creator<HotelGenericNote>() {
        @Override
        public HotelGenericNote createFromParcel(Parcel source) {
            return new HotelGenericNote(source);
        }

        @Override
        public HotelGenericNote[] newArray(int size) {
            return new HotelGenericNote[size];
        }
    };
}
