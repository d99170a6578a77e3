package com.lormevan.consumer.search_v2.domain;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

/** The search's dates and rooms as the newer search flow carries them. */
public class SearchData implements android.os.Parcelable {
    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public RoomsConfig roomsConfig;

    public void setCalendarData(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.roomsConfig = roomsConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written as JSON, as the app stores its models. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(unnamed.JsonUtils.toJson(this));
    }

    public static final Creator<SearchData> CREATOR = new Creator<SearchData>() {
        @Override
        public SearchData createFromParcel(android.os.Parcel in) {
            return unnamed.JsonUtils.fromJson(in.readString(), SearchData.class);
        }

        @Override
        public SearchData[] newArray(int size) {
            return new SearchData[size];
        }
    };
}
