/*
 * Parcelable holder for a single payloadtype string, written with writeString in writeToParcel and
 * read back with readString by the Parcel constructor. The CREATOR rebuilds instances through that
 * constructor, so the write and read must stay paired.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MobikwikHeader extends BaseModel implements Parcelable {

    public String payloadtype;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payloadtype);
    }

    public MobikwikHeader() {
    }

    protected MobikwikHeader(Parcel in) {
        this.payloadtype = in.readString();
    }

    public static final Creator<MobikwikHeader> CREATOR = new Creator<MobikwikHeader>() {
        public MobikwikHeader createFromParcel(Parcel source) {
            return new MobikwikHeader(source);
        }

        public MobikwikHeader[] newArray(int size) {
            return new MobikwikHeader[size];
        }
    };
}
