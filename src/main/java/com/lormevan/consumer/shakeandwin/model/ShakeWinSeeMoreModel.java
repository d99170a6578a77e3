/*
 * Holds one "see more" entry: an icon code, a label, a label colour and an action link. Gson fills
 * it from JSON, reading label by its field name and the other three by their snake_case keys, and
 * it moves between Android components as a Parcelable through CREATOR and the Parcel constructor.
 */
package com.lormevan.consumer.shakeandwin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.BaseModel;

public class ShakeWinSeeMoreModel extends BaseModel implements Parcelable {

    public static final Creator<ShakeWinSeeMoreModel> CREATOR = new Creator<ShakeWinSeeMoreModel>() {
        @Override
        public ShakeWinSeeMoreModel createFromParcel(Parcel in) {
            return new ShakeWinSeeMoreModel(in);
        }

        @Override
        public ShakeWinSeeMoreModel[] newArray(int size) {
            return new ShakeWinSeeMoreModel[size];
        }
    };

    @SerializedName("ic_code")
    private String icCode;
    private String label;
    @SerializedName("label_color")
    private String labelColor;
    @SerializedName("action_link")
    private String actionLink;

    /**
     * Reads the fields in the same order writeToParcel writes them (label, labelColor, icCode,
     * actionLink), which is not the declaration order. Changing one side without the other
     * silently swaps values.
     */
    public ShakeWinSeeMoreModel(Parcel in) {
        label = in.readString();
        labelColor = in.readString();
        icCode = in.readString();
        actionLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(labelColor);
        dest.writeString(icCode);
        dest.writeString(actionLink);
    }

    @Override
    public int describeContents() {
        // Only strings are written and no file descriptors, so no special content flags are
        // reported.
        return 0;
    }

    public String getActionLink() {
        return actionLink;
    }

    public String getIcCode() {
        return icCode;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelColor() {
        return labelColor;
    }
}
