/*
 * Parcelable icon entry holding an index and a URL. The index is written as an int before the URL
 * string, and the Parcel constructor reads them back in that same order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IconInfo extends BaseModel implements Parcelable {
    public int index;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(index);
        parcel.writeString(url);
    }

    public IconInfo() {
    }

    protected IconInfo(Parcel parcel) {
        index = parcel.readInt();
        url = parcel.readString();
    }

    public static final Creator<IconInfo> CREATOR = new Creator<IconInfo>() {
        public IconInfo createFromParcel(Parcel source) {
            return new IconInfo(source);
        }

        public IconInfo[] newArray(int size) {
            return new IconInfo[size];
        }
    };
}
