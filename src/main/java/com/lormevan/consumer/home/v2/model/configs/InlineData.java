package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** Extra data that a home section carries beside its own: the footer link. Parcelled with its widget config. */
public class InlineData implements Parcelable {
    @SerializedName("footer_cta")
    private ClickToActionModel footerCta;

    public InlineData() {
    }

    protected InlineData(Parcel in) {
        footerCta = in.readParcelable(ClickToActionModel.class.getClassLoader());
    }

    public ClickToActionModel getFooterCta() {
        return footerCta;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(footerCta, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InlineData> CREATOR = new Creator<InlineData>() {
        @Override
        public InlineData createFromParcel(Parcel in) {
            return new InlineData(in);
        }

        @Override
        public InlineData[] newArray(int size) {
            return new InlineData[size];
        }
    };
}
