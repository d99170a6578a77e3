/*
 * Holds the four texts of a confirmation dialog, filled by Gson from JSON or by the constructor,
 * and carries them between Android components as a Parcelable. All four fields are final, so the
 * constructor is the only place in this class that sets them.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** Texts of a "cancel this?" confirmation dialog. */
public class CancelDialogModel implements Parcelable {
    @SerializedName("title")
    private final String title;
    @SerializedName("sub_title")
    private final String subTitle;
    @SerializedName("positive_text")
    private final String positiveText;
    @SerializedName("negative_text")
    private final String negativeText;

    public CancelDialogModel(String title, String subTitle, String positiveText, String negativeText) {
        this.title = title;
        this.subTitle = subTitle;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    /**
     * The order here is the contract: createFromParcel reads the same four strings in the same
     * order, so a new field has to be added to both in step. Null strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(positiveText);
        dest.writeString(negativeText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CancelDialogModel> CREATOR = new Creator<CancelDialogModel>() {
        @Override
        public CancelDialogModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four reads land in title, subTitle,
            // positiveText and negativeText, matching the write order.
            return new CancelDialogModel(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public CancelDialogModel[] newArray(int size) {
            return new CancelDialogModel[size];
        }
    };
}
