/*
 * A Parcelable deal holding an id, a title and an active flag. writeToParcel writes the id, then
 * the title, then the flag as an int, and CREATOR reads them back in that same order. Changing the
 * order on one side alone would put the values into the wrong fields.
 */
package com.lormevan.consumer.search.core.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/** A deal that sets up search page 1: its id, title and whether it is running. */
public class SP1DealsSetupModel implements Parcelable {
    public String dealId;
    public String title;
    public boolean active;

    public SP1DealsSetupModel(String dealId, String title, boolean active) {
        this.dealId = dealId;
        this.title = title;
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dealId);
        dest.writeString(title);
        // The flag is stored as 1 or 0, and createFromParcel treats only 1 as true.
        dest.writeInt(active ? 1 : 0);
    }

    public static final Creator<SP1DealsSetupModel> CREATOR = new Creator<SP1DealsSetupModel>() {
        @Override
        public SP1DealsSetupModel createFromParcel(Parcel in) {
            // Java evaluates arguments from left to right, so the three reads run in the order
            // they were written.
            return new SP1DealsSetupModel(in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public SP1DealsSetupModel[] newArray(int size) {
            return new SP1DealsSetupModel[size];
        }
    };
}
