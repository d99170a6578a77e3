/*
 * Holds an immutable message for an auth screen that can cross a Parcel. The public constructor
 * and the Parcel constructor are the only places that set the three final fields.
 */
package com.lormevan.consumer.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The message an auth screen shows above its options: title, description and image. */
public class AuthMessageModel implements Parcelable {
    private final String title;
    private final String description;
    /**
     * Boxed so that a message with no image can carry null here.
     */
    private final Integer imageId;

    public AuthMessageModel(String title, String description, Integer imageId) {
        this.title = title;
        this.description = description;
        this.imageId = imageId;
    }

    protected AuthMessageModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        // readValue matches writeValue and brings null back as null, which readInt could not do;
        // the order title, description, imageId must match writeToParcel.
        imageId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Integer getImageId() {
        return imageId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeValue(imageId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuthMessageModel> CREATOR = new Creator<AuthMessageModel>() {
        @Override
        public AuthMessageModel createFromParcel(Parcel in) {
            return new AuthMessageModel(in);
        }

        @Override
        public AuthMessageModel[] newArray(int size) {
            return new AuthMessageModel[size];
        }
    };
}
