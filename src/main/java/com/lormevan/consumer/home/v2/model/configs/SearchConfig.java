/*
 * Immutable search bar settings that Gson fills from JSON and that move between Android components
 * as a Parcelable. The four strings are written in a fixed order, and the creator reads them back
 * into the constructor in that same order.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** What the home header's search bar opens: the search page's title, hint, city and url. */
public class SearchConfig implements Parcelable {
    @SerializedName("title")
    private final String title;
    @SerializedName("hint")
    private final String hint;
    @SerializedName("city")
    private final String city;
    @SerializedName("action_url")
    private final String actionUrl;

    public SearchConfig(String title, String hint, String city, String actionUrl) {
        this.title = title;
        this.hint = hint;
        this.city = city;
        this.actionUrl = actionUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(hint);
        dest.writeString(city);
        dest.writeString(actionUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchConfig> CREATOR = new Creator<SearchConfig>() {
        @Override
        public SearchConfig createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four reads fill title, hint, city and
            // action url in the order writeToParcel wrote them.
            return new SearchConfig(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public SearchConfig[] newArray(int size) {
            return new SearchConfig[size];
        }
    };
}
