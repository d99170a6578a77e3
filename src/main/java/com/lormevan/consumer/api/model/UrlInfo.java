/*
 * A piece of text with its link, passed between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle text and then link, so changing the order on one side alone would swap
 * the two values.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UrlInfo implements Parcelable {

    public String text;

    public String link;

    public UrlInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.link);
    }

    protected UrlInfo(Parcel in) {
        this.text = in.readString();
        this.link = in.readString();
    }

    public static final Creator<UrlInfo> CREATOR = new Creator<UrlInfo>() {
        @Override
        public UrlInfo createFromParcel(Parcel source) {
            return new UrlInfo(source);
        }

        @Override
        public UrlInfo[] newArray(int size) {
            return new UrlInfo[size];
        }
    };
}
