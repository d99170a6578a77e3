package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** Extra data that a home section carries beside its own: the footer link. Parcelled with its widget config. */
public class InlineData implements Parcelable {
    @SerializedName("footer_cta")
    private ClickToActionModel footerCta;
    @SerializedName("logo")
    private String logo;

    public InlineData() {
    }

    protected InlineData(Parcel in) {
        footerCta = in.readParcelable(ClickToActionModel.class.getClassLoader());
        logo = in.readString();
    }

    public ClickToActionModel getFooterCta() {
        return footerCta;
    }

    /** The sponsor's logo url that a hotel offer widget shows. */
    public String getLogo() {
        return logo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(footerCta, flags);
        dest.writeString(logo);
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
