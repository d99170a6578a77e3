/*
 * Carries an image widget's two strings from JSON into Parcels. Gson fills imageUrl and actionUrl
 * through their serialized names. The Parcel constructor and writeToParcel move the pair in the
 * same order, image first, so a screen that receives it rebuilds the same two urls.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** Data of an image widget: the image and the url that a tap on it opens. */
public class OyoQData implements Parcelable {
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("action_url")
    private String actionUrl;

    /**
     * Reads in the order writeToParcel writes, image first; swapping either side would swap the
     * two urls.
     */
    protected OyoQData(Parcel in) {
        imageUrl = in.readString();
        actionUrl = in.readString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(actionUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OyoQData> CREATOR = new Creator<OyoQData>() {
        @Override
        public OyoQData createFromParcel(Parcel in) {
            return new OyoQData(in);
        }

        @Override
        public OyoQData[] newArray(int size) {
            return new OyoQData[size];
        }
    };
}
