/*
 * Carries a title, description and list of notes, read from the JSON key items, for a hotel
 * message, and moves it between Android components as a Parcel. isEmpty tells callers whether
 * there is anything to show, and the Parcel constructor reads fields back in the order
 * writeToParcel writes them.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import unnamed.JsonField;
import unnamed.AppUtils;

public class HotelGenericMessage extends BaseModel implements Parcelable {

    public String title;

    public String description;

    @JsonField(name = "items")
    public List<HotelGenericNote> notes;

    /**
     * True only when all three parts are empty, so a message with just notes still counts as
     * non-empty; TextUtils.isEmpty treats null title or description as empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(title) &&
                TextUtils.isEmpty(description) && AppUtils.isCollectionEmpty(notes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeTypedList(this.notes);
    }

    protected HotelGenericMessage(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.notes = in.createTypedArrayList(HotelGenericNote.CREATOR);
    }

    public static final Parcelable.Creator<HotelGenericMessage> CREATOR =
            new Parcelable.Creator<HotelGenericMessage>() {
        @Override
        public HotelGenericMessage createFromParcel(Parcel source) {
            return new HotelGenericMessage(source);
        }

        @Override
        public HotelGenericMessage[] newArray(int size) {
            return new HotelGenericMessage[size];
        }
    };
}
