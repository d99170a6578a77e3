/*
 * A Gson-parsed review that can travel in a Parcel. The Parcel constructor reads id, name, rating,
 * date and review in exactly the order writeToParcel writes them, so a change to either method
 * must be matched in the other.
 */
package com.lormevan.consumer.hotel_v2.model.rating_review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** One guest review of a hotel. */
public class ReviewData implements Parcelable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    /**
     * rating is a primitive float, so a review whose JSON has no rating keeps 0.
     */
    @SerializedName("rating")
    public float rating;
    @SerializedName("date")
    public String date;
    @SerializedName("review")
    public String review;

    /**
     * Lets Gson or callers create an empty review and fill the public fields afterwards.
     */
    public ReviewData() {
    }

    protected ReviewData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        rating = in.readFloat();
        date = in.readString();
        review = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeFloat(rating);
        dest.writeString(date);
        dest.writeString(review);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild a single review or an array of them.
     */
    public static final Creator<ReviewData> CREATOR = new Creator<ReviewData>() {
        @Override
        public ReviewData createFromParcel(Parcel in) {
            return new ReviewData(in);
        }

        @Override
        public ReviewData[] newArray(int size) {
            return new ReviewData[size];
        }
    };
}
