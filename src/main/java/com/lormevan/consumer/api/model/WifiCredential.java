/*
 * Holds one network's name, password, security type and the room ids it applies to, parsed under
 * the JSON keys shown and passed through Parcel. Both Parcel methods handle the four values in the
 * same order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.JsonField;

public class WifiCredential extends BaseModel implements Parcelable {
    @JsonField(name = "ssid")
    public String ssid;

    @JsonField(name = "password")
    public String password;

    @JsonField(name = "security_type")
    public String securityType;

    @JsonField(name = "room_ids")
    public List<String> roomIds;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ssid);
        dest.writeString(this.password);
        dest.writeString(this.securityType);
        // writeStringList records a null list as a marker, and createStringArrayList then returns
        // null rather than an empty list.
        dest.writeStringList(this.roomIds);
    }

    public WifiCredential() {
    }

    protected WifiCredential(Parcel in) {
        this.ssid = in.readString();
        this.password = in.readString();
        this.securityType = in.readString();
        // Must stay last, matching the write order above.
        this.roomIds = in.createStringArrayList();
    }

    public static final Creator<WifiCredential> CREATOR = new Creator<WifiCredential>() {
        @Override
        public WifiCredential createFromParcel(Parcel source) {
            return new WifiCredential(source);
        }

        @Override
        public WifiCredential[] newArray(int size) {
            return new WifiCredential[size];
        }
    };
}
