/*
 * Parcelable video settings that Gson reads from JSON: a looping flag and a float volume, written
 * and read in that order.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** How a media card plays its video: looping on its own, and at what volume. */
public class VideoProperties implements Parcelable {
    @SerializedName("auto_play_loop")
    private boolean autoPlayLoop;
    /**
     * A float taken as sent; a missing key leaves it at 0.
     */
    @SerializedName("volume")
    private float volume;

    protected VideoProperties(Parcel in) {
        // The flag travels as a byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        autoPlayLoop = in.readByte() != 0;
        volume = in.readFloat();
    }

    public boolean getAutoPlayLoop() {
        return autoPlayLoop;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (autoPlayLoop ? 1 : 0));
        dest.writeFloat(volume);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoProperties> CREATOR = new Creator<VideoProperties>() {
        @Override
        public VideoProperties createFromParcel(Parcel in) {
            return new VideoProperties(in);
        }

        @Override
        public VideoProperties[] newArray(int size) {
            return new VideoProperties[size];
        }
    };
}
