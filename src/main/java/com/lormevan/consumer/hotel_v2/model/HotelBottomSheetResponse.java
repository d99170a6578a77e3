/*
 * Holds the bottom sheet's widget list and analytics info, which Gson fills from "widgets" and
 * "analytics_info", and moves both through a Parcel. writeToParcel writes the list first and then
 * the analytics info as a JSON string, and the Parcel constructor reads them back in that same
 * order, so the two must change together. CREATOR and the static createFromParcel both just call
 * the Parcel constructor.
 */
package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** The widgets of the hotel page's bottom sheet, as the page and a hotel update return them. */
public class HotelBottomSheetResponse implements Parcelable {

    @SerializedName("widgets")
    private List<OyoWidgetConfig> widgets;

    protected HotelBottomSheetResponse(Parcel in) {
        // Each widget is rebuilt with the widget config class's class loader; readArrayList
        // returns an untyped list, which is stored as is.
        widgets = in.readArrayList(OyoWidgetConfig.class.getClassLoader());
        // Gson writes a null analytics object as the string "null", which reads back as null here.
        bottomSheetAnalyticsInfo = new Gson().fromJson(in.readString(),
                com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo.class);
    }

    public List<OyoWidgetConfig> getWidgets() {
        return widgets;
    }

    public static HotelBottomSheetResponse createFromParcel(Parcel in) {
        return new HotelBottomSheetResponse(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(widgets);
        dest.writeString(new Gson().toJson(bottomSheetAnalyticsInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotelBottomSheetResponse> CREATOR = new Creator<HotelBottomSheetResponse>() {
        @Override
        public HotelBottomSheetResponse createFromParcel(Parcel in) {
            return new HotelBottomSheetResponse(in);
        }

        @Override
        public HotelBottomSheetResponse[] newArray(int size) {
            return new HotelBottomSheetResponse[size];
        }
    };

    @SerializedName("analytics_info")
    private com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo bottomSheetAnalyticsInfo;

    public com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo getBottomSheetAnalyticsInfo() {
        return bottomSheetAnalyticsInfo;
    }
}
