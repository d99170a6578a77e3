/*
 * Snackbar widget config that Gson fills from JSON or that code builds with the three-string
 * constructor, and that moves between Android components as a Parcelable. The superclass writes
 * and reads the base config's fields first, then title, data source and data url follow in that
 * order. The parcel constructor and writeToParcel must keep the same sequence, or the strings land
 * in the wrong fields.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The upcoming-stay snackbar widget: a title, and where its booking comes from ("api": data_url). */
public class HomeUpcomingSnackbarWidgetConfig extends OyoWidgetConfig {
    @SerializedName("title")
    private String title;
    @SerializedName("data_source")
    private String dataSource;
    @SerializedName("data_url")
    private String dataUrl;

    public HomeUpcomingSnackbarWidgetConfig(String title, String dataSource, String dataUrl) {
        this.title = title;
        this.dataSource = dataSource;
        this.dataUrl = dataUrl;
    }

    protected HomeUpcomingSnackbarWidgetConfig(Parcel in) {
        super(in);
        title = in.readString();
        dataSource = in.readString();
        dataUrl = in.readString();
    }

    @Override
    public String getType() {
        // A fixed type key that does not come from JSON, so every instance reports it whatever the
        // server sent under a type field.
        return "home_upcoming_snackbar";
    }

    public String getTitle() {
        return title;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(dataSource);
        dest.writeString(dataUrl);
    }

    public static final Parcelable.Creator<HomeUpcomingSnackbarWidgetConfig> CREATOR =
            new Parcelable.Creator<HomeUpcomingSnackbarWidgetConfig>() {
                @Override
                public HomeUpcomingSnackbarWidgetConfig createFromParcel(Parcel in) {
                    return new HomeUpcomingSnackbarWidgetConfig(in);
                }

                @Override
                public HomeUpcomingSnackbarWidgetConfig[] newArray(int size) {
                    return new HomeUpcomingSnackbarWidgetConfig[size];
                }
            };
}
