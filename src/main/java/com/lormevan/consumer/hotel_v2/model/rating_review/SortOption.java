package com.lormevan.consumer.hotel_v2.model.rating_review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One way to order a hotel's reviews: the type sent back to the server, the title shown, and
 * whether it is the one in use.
 */
public class SortOption implements Parcelable {
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;
    @SerializedName("is_selected")
    public boolean isSelected;

    public SortOption() {
    }

    protected SortOption(Parcel in) {
        type = in.readString();
        title = in.readString();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SortOption> CREATOR = new Creator<SortOption>() {
        @Override
        public SortOption createFromParcel(Parcel in) {
            return new SortOption(in);
        }

        @Override
        public SortOption[] newArray(int size) {
            return new SortOption[size];
        }
    };
}
