package com.lormevan.consumer.search.core.request_model;

import com.lormevan.consumer.api.model.SearchParams;

/** What a hotel page opens with: the hotel, the search's dates and rooms, and where it came from. */
public class HotelPageInitModel implements android.os.Parcelable {
    public SearchParams searchParams;
    public String hotelId;
    public String hotelName;
    public String searchSource;
    public String screenName;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written as JSON, as the app stores its models. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(unnamed.JsonUtils.toJson(this));
    }

    public static final Creator<HotelPageInitModel> CREATOR = new Creator<HotelPageInitModel>() {
        @Override
        public HotelPageInitModel createFromParcel(android.os.Parcel in) {
            return unnamed.JsonUtils.fromJson(in.readString(), HotelPageInitModel.class);
        }

        @Override
        public HotelPageInitModel[] newArray(int size) {
            return new HotelPageInitModel[size];
        }
    };
}
