/*
 * Parcelable text styling that Gson reads from JSON: a colour string and two ints. The only
 * constructor reads from a Parcel, so instances come from Gson or the creator. Reading and writing
 * both keep the order colour, max lines, percent.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** How a media card lays out one text: its colour, line limit and share of the card's width. */
public class TextProperties implements Parcelable {
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("max_lines")
    private int maxLines;
    /**
     * An int percentage; a key missing from the JSON leaves it at 0, as it does maxLines.
     */
    @SerializedName("text_view_percent")
    private int textViewPercent;

    protected TextProperties(Parcel in) {
        textColor = in.readString();
        maxLines = in.readInt();
        textViewPercent = in.readInt();
    }

    public String getTextColor() {
        return textColor;
    }

    public int getMaxLines() {
        return maxLines;
    }

    /**
     * Returned as sent; nothing here keeps the value between 0 and 100.
     */
    public int getTextViewPercent() {
        return textViewPercent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textColor);
        dest.writeInt(maxLines);
        dest.writeInt(textViewPercent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TextProperties> CREATOR = new Creator<TextProperties>() {
        @Override
        public TextProperties createFromParcel(Parcel in) {
            return new TextProperties(in);
        }

        @Override
        public TextProperties[] newArray(int size) {
            return new TextProperties[size];
        }
    };
}
