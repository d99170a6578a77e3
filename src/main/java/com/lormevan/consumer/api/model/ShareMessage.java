/*
 * Carries a title and description for sharing. newInstance builds it from JSON, and the Parcel
 * constructor recreates it from the two strings that writeToParcel writes.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonUtils;

public class ShareMessage extends BaseModel implements Parcelable {

    public String title;

    public String description;

    public ShareMessage() {
    }

    /**
     * Reads title and then description, the order writeToParcel writes them; changing one side
     * alone would swap the two values.
     */
    protected ShareMessage(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
    }

    /**
     * Deserialises via JsonUtils.
     */
    public static ShareMessage newInstance(String json) {
        return JsonUtils.fromJson(json, ShareMessage.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    public static final Creator<ShareMessage> CREATOR = new Creator<ShareMessage>() {
        @Override
        public ShareMessage createFromParcel(Parcel source) {
            return new ShareMessage(source);
        }

        @Override
        public ShareMessage[] newArray(int size) {
            return new ShareMessage[size];
        }
    };
}
