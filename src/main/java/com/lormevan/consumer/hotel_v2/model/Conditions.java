/*
 * Moves the list of text items through a Parcel. writeToParcel writes them as a typed list, and
 * the Parcel constructor reads them back with TextItem's CREATOR, so both sides must keep that
 * single-field layout. Gson fills items from the "items" key when the data is parsed from JSON.
 */
package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The conditions under a terms heading: one text item each, in order. */
public class Conditions implements Parcelable {

    @SerializedName("items")
    private List<TextItem> items;

    public Conditions(List<TextItem> items) {
        this.items = items;
    }

    protected Conditions(Parcel in) {
        items = in.createTypedArrayList(TextItem.CREATOR);
    }

    public List<TextItem> getItems() {
        return items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; Android uses it to rebuild single instances and arrays.
     */
    public static final Creator<Conditions> CREATOR = new Creator<Conditions>() {
        @Override
        public Conditions createFromParcel(Parcel in) {
            return new Conditions(in);
        }

        @Override
        public Conditions[] newArray(int size) {
            return new Conditions[size];
        }
    };
}
