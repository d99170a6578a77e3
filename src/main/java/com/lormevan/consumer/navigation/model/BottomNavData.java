/*
 * Holds the bottom navigation payload that Gson reads from JSON (active_id, content_list) and lets
 * it move between Android components as a Parcelable. The parcel constructor and writeToParcel
 * must keep the same field order: an int, then a typed list of BottomNavMenu items, each rebuilt
 * through BottomNavMenu.CREATOR.
 */
package com.lormevan.consumer.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BottomNavData extends BaseModel implements Parcelable {

    @SerializedName("active_id")
    private int activeId;
    @SerializedName("content_list")
    private List<BottomNavMenu> menus;

    @SuppressWarnings("WeakerAccess")
    public BottomNavData(Parcel in) {
        activeId = in.readInt();
        // createTypedArrayList rebuilds each element with BottomNavMenu's own CREATOR, so it only
        // matches data written with writeTypedList.
        menus = in.createTypedArrayList(BottomNavMenu.CREATOR);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a BottomNavData.
        if (o == null || getClass() != o.getClass()) return false;

        BottomNavData that = (BottomNavData) o;

        if (activeId != that.activeId) return false;
        return menus != null ? menus.equals(that.menus) : that.menus == null;
    }

    @Override
    public int hashCode() {
        int result = activeId;
        // Example: activeId 2 with null menus gives 31 * 2 + 0 = 62.
        result = 31 * result + (menus != null ? menus.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(activeId);
        dest.writeTypedList(menus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BottomNavData> CREATOR = new Parcelable.Creator<BottomNavData>() {
        @Override
        public BottomNavData createFromParcel(Parcel in) {
            return new BottomNavData(in);
        }

        @Override
        public BottomNavData[] newArray(int size) {
            return new BottomNavData[size];
        }
    };

    public int getActiveId() {
        return activeId;
    }

    public List<BottomNavMenu> getMenus() {
        return menus;
    }

    @Override
    public String toString() {
        return "BottomNavData { " +
                "activeId = " + activeId +
                ", menus = " + menus +
                "}";
    }
}
