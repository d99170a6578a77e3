/*
 * Holds the text to share and lets it cross activity or process boundaries as a Parcelable,
 * writing and reading its single string.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Text shared through instant messaging apps.
 */
public class ImMessage extends BaseModel implements Parcelable {

    public String message;

    public ImMessage() {
    }

    /**
     * This must read fields in the same order writeToParcel writes them, which matters once more
     * fields are added.
     */
    protected ImMessage(Parcel in) {
        this.message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
    }

    /**
     * Android finds this creator by the CREATOR field name to rebuild instances.
     */
    public static final Creator<ImMessage> CREATOR = new Creator<ImMessage>() {
        @Override
        public ImMessage createFromParcel(Parcel source) {
            return new ImMessage(source);
        }

        @Override
        public ImMessage[] newArray(int size) {
            return new ImMessage[size];
        }
    };
}
