/*
 * Parcelable holder for a single text string. writeToParcel writes only that string, and the
 * Parcel constructor reads it back.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LastBookedInfo implements Parcelable {

    public String text;

    public LastBookedInfo() {
    }

    protected LastBookedInfo(Parcel in) {
        text = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances; newArray only allocates, with every slot null.
     */
    public static final Creator<LastBookedInfo> CREATOR = new Creator<LastBookedInfo>() {
        @Override
        public LastBookedInfo createFromParcel(Parcel in) {
            return new LastBookedInfo(in);
        }

        @Override
        public LastBookedInfo[] newArray(int size) {
            return new LastBookedInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }
}
