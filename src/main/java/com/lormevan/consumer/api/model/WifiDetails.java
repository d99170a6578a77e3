/*
 * Groups the device type, the auto-connect flag and a list of network credentials, parsed from
 * JSON and passed through Parcel. The credential list travels as a typed list: each WifiCredential
 * is flattened by its own writeToParcel and rebuilt through WifiCredential.CREATOR.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.JsonField;

public class WifiDetails extends BaseModel implements Parcelable {

    @JsonField(name = "wifi_device_type")
    public String wifiDeviceType;

    @JsonField(name = "wifi_autoconnect")
    public boolean wifiAutoConnect;

    @JsonField(name = "hotel_wifi_credentials")
    public List<WifiCredential> wifiCredentials;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.wifiDeviceType);
        // The boolean travels as one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.wifiAutoConnect ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.wifiCredentials);
    }

    public WifiDetails() {
    }

    protected WifiDetails(Parcel in) {
        this.wifiDeviceType = in.readString();
        this.wifiAutoConnect = in.readByte() != 0;
        // Needs WifiCredential.CREATOR to match writeTypedList above; a null list written there
        // comes back as null.
        this.wifiCredentials = in.createTypedArrayList(WifiCredential.CREATOR);
    }

    public static final Creator<WifiDetails> CREATOR = new Creator<WifiDetails>() {
        @Override
        public WifiDetails createFromParcel(Parcel source) {
            return new WifiDetails(source);
        }

        @Override
        public WifiDetails[] newArray(int size) {
            return new WifiDetails[size];
        }
    };
}
