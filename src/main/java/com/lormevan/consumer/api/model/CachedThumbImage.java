/*
 * Describes a thumbnail image by size, URL, type and view scale type, and implements Parcelable so
 * it can be passed between components. The constructor sets only width, height and URL, and
 * scaleType is set afterwards through setScaleType. imageType stays null unless it is assigned
 * directly.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView.ScaleType;

public class CachedThumbImage implements Parcelable {
    public int width;
    public int height;
    public String imageType;
    public ScaleType scaleType;
    public String thumbUrl;

    public CachedThumbImage(int w, int h, String tUrl) {
        width = w;
        height = h;
        thumbUrl = tUrl;
    }

    public void setScaleType(ScaleType _scaleType) {
        scaleType = _scaleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.imageType);
        dest.writeString(this.thumbUrl);
        // The enum is stored as its ordinal, with -1 standing for null, because a Parcel has no
        // direct enum write.
        dest.writeInt(this.scaleType == null ? -1 : this.scaleType.ordinal());
    }

    protected CachedThumbImage(Parcel in) {
        this.width = in.readInt();
        this.height = in.readInt();
        this.imageType = in.readString();
        this.thumbUrl = in.readString();
        int tmpScaleType = in.readInt();
        // Maps the ordinal back through ScaleType.values(), so writer and reader must see the same
        // enum order; -1 restores null.
        this.scaleType = tmpScaleType == -1 ? null : ScaleType.values()[tmpScaleType];
    }

    public static final Creator<CachedThumbImage> CREATOR = new Creator<CachedThumbImage>() {
        @Override
        public CachedThumbImage createFromParcel(Parcel source) {
            return new CachedThumbImage(source);
        }

        @Override
        public CachedThumbImage[] newArray(int size) {
            return new CachedThumbImage[size];
        }
    };
}
