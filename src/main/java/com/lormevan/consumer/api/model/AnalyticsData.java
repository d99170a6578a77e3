/*
 * Carries one analytics value, the city A/B test value, between Android components as a
 * Parcelable. writeToParcel writes that single int and the Parcel constructor reads it back, and a
 * fresh instance holds 0.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnalyticsData implements Parcelable {

    public int cityABTestValue;

    public AnalyticsData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(cityABTestValue);
    }

    public static final Creator<AnalyticsData> CREATOR = new Creator<AnalyticsData>() {
        @Override
        public AnalyticsData createFromParcel(Parcel in) {
            return new AnalyticsData(in);
        }

        @Override
        public AnalyticsData[] newArray(int size) {
            return new AnalyticsData[size];
        }
    };

    protected AnalyticsData(Parcel in) {
        cityABTestValue = in.readInt();
    }
}
