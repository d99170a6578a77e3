/*
 * Carries a map from review id to reported flag through a Parcel. writeToParcel writes the whole
 * HashMap as one Serializable. The Parcel constructor reads it back with an unchecked cast, and
 * CREATOR calls that constructor.
 */
package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/** Which reviews (by id) the user has reported, as the report flow broadcasts it. */
public class ReportStatusModel implements Parcelable {
    public HashMap<Integer, Boolean> statusMap;

    public ReportStatusModel(HashMap<Integer, Boolean> statusMap) {
        this.statusMap = statusMap;
    }

    @SuppressWarnings("unchecked")
    protected ReportStatusModel(Parcel in) {
        // A single value is read, matching the single value writeToParcel writes.
        statusMap = (HashMap<Integer, Boolean>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(statusMap);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ReportStatusModel> CREATOR = new Creator<ReportStatusModel>() {
        @Override
        public ReportStatusModel createFromParcel(Parcel in) {
            return new ReportStatusModel(in);
        }

        @Override
        public ReportStatusModel[] newArray(int size) {
            return new ReportStatusModel[size];
        }
    };
}
