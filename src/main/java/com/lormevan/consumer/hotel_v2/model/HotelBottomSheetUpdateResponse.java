package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** The widgets of the hotel page's bottom sheet, as a hotel update returns them. */
public class HotelBottomSheetUpdateResponse implements Parcelable {

    @SerializedName("widgets")
    private List<OyoWidgetConfig> widgets;

    protected HotelBottomSheetUpdateResponse(Parcel in) {
        widgets = in.readArrayList(OyoWidgetConfig.class.getClassLoader());
    }

    public List<OyoWidgetConfig> getWidgets() {
        return widgets;
    }

    public static HotelBottomSheetUpdateResponse createFromParcel(Parcel in) {
        return new HotelBottomSheetUpdateResponse(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(widgets);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotelBottomSheetUpdateResponse> CREATOR = new Creator<HotelBottomSheetUpdateResponse>() {
        @Override
        public HotelBottomSheetUpdateResponse createFromParcel(Parcel in) {
            return new HotelBottomSheetUpdateResponse(in);
        }

        @Override
        public HotelBottomSheetUpdateResponse[] newArray(int size) {
            return new HotelBottomSheetUpdateResponse[size];
        }
    };
}
