/*
 * Variant of the upcoming snackbar config that embeds its booking data as a nested Parcelable
 * instead of a data source and url. Parceling writes the base fields through the superclass, then
 * the title, then the data object, and reading follows the same order.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The upcoming-stay snackbar widget with its booking sent inline. */
public class HomeUpcomingSnackbarWidgetV2Config extends OyoWidgetConfig {
    @SerializedName("title")
    private String title;
    @SerializedName("data")
    private UpcomingSheetData data;

    public HomeUpcomingSnackbarWidgetV2Config(String title, UpcomingSheetData data) {
        this.title = title;
        this.data = data;
    }

    protected HomeUpcomingSnackbarWidgetV2Config(Parcel in) {
        super(in);
        title = in.readString();
        // The nested type's class loader lets the Parcel recreate it; a null data written by
        // writeParcelable reads back as null.
        data = in.readParcelable(UpcomingSheetData.class.getClassLoader());
    }

    @Override
    public String getType() {
        // A type key distinct from the first snackbar config's, so the two variants are told apart
        // by type.
        return "home_upcoming_snackbar_v2";
    }

    public String getTitle() {
        return title;
    }

    public UpcomingSheetData getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeParcelable(data, flags);
    }

    public static final Parcelable.Creator<HomeUpcomingSnackbarWidgetV2Config> CREATOR =
            new Parcelable.Creator<HomeUpcomingSnackbarWidgetV2Config>() {
                @Override
                public HomeUpcomingSnackbarWidgetV2Config createFromParcel(Parcel in) {
                    return new HomeUpcomingSnackbarWidgetV2Config(in);
                }

                @Override
                public HomeUpcomingSnackbarWidgetV2Config[] newArray(int size) {
                    return new HomeUpcomingSnackbarWidgetV2Config[size];
                }
            };
}
