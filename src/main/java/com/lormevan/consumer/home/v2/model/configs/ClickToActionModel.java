package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** A call to action the server sends with a widget: the text shown and the url it opens. */
public class ClickToActionModel implements Parcelable {
    @SerializedName("title")
    private String title;

    @SerializedName("action_url")
    private String actionUrl;

    public ClickToActionModel(String title, String actionUrl) {
        this.title = title;
        this.actionUrl = actionUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClickToActionModel)) return false;
        ClickToActionModel other = (ClickToActionModel) o;
        return Objects.equals(title, other.title) && Objects.equals(actionUrl, other.actionUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, actionUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(actionUrl);
    }

    public static final Creator<ClickToActionModel> CREATOR = new Creator<ClickToActionModel>() {
        @Override
        public ClickToActionModel createFromParcel(Parcel in) {
            return new ClickToActionModel(in.readString(), in.readString());
        }

        @Override
        public ClickToActionModel[] newArray(int size) {
            return new ClickToActionModel[size];
        }
    };
}
