/*
 * Widget configuration for the bottom navigation footer, carrying a data_source string and the
 * BottomNavData payload on top of the fields OyoWidgetConfig handles. Parceling is layered: the
 * superclass writes and reads its own fields first, then this class appends dataSource and data,
 * so both sides must keep that order.
 */
package com.lormevan.consumer.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import com.google.gson.annotations.SerializedName;

public class BottomWidgetNavConfig extends OyoWidgetConfig {
    private BottomNavData data;
    
    @SerializedName("data_source")
    private String dataSource;

    @SuppressWarnings("WeakerAccess")
    public BottomWidgetNavConfig(Parcel in) {
        super(in);
        dataSource = in.readString();
        // readParcelable needs BottomNavData's class loader to find its CREATOR. A null data
        // written by writeParcelable reads back as null.
        data = in.readParcelable(BottomNavData.class.getClassLoader());
    }

    @Override
    public int getTypeInt() {
        // This fixed constant is returned no matter what data was parsed.
        return 139;
    }

    @Override
    public String getType() {
        return "home_footer";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(dataSource);
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BottomWidgetNavConfig> CREATOR = new Parcelable.Creator<BottomWidgetNavConfig>() {
        @Override
        public BottomWidgetNavConfig createFromParcel(Parcel in) {
            return new BottomWidgetNavConfig(in);
        }

        @Override
        public BottomWidgetNavConfig[] newArray(int size) {
            return new BottomWidgetNavConfig[size];
        }
    };

    public BottomNavData getData() {
        return data;
    }

    public String getDataSource() {
        return dataSource;
    }

    @Override
    public String toString() {
        return "BottomWidgetNavConfig{" +
                "dataSource='" + dataSource + '\'' +
                ", data=" + data +
                '}';
    }
}
