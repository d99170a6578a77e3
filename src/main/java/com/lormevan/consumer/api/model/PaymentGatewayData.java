/*
 * Holds the allowed payment gateway name and its allowed modes, read from the JSON keys
 * allowed_gateway and allowed_gateway_modes, and passes them through a Parcel.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.JsonField;

public class PaymentGatewayData implements Parcelable {
    @JsonField(value = "allowed_gateway")
    public String allowedGateway;

    @JsonField(value = "allowed_gateway_modes")
    public List<String> allowedGatewayModes;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the string, then the list, and the protected constructor reads them back in that
        // order. A null list is written so that createStringArrayList returns null, and a non-null
        // list comes back as an ArrayList.
        dest.writeString(this.allowedGateway);
        dest.writeStringList(this.allowedGatewayModes);
    }

    public PaymentGatewayData() {
    }

    protected PaymentGatewayData(Parcel in) {
        this.allowedGateway = in.readString();
        this.allowedGatewayModes = in.createStringArrayList();
    }

    public static final Parcelable.Creator<PaymentGatewayData> CREATOR = new Parcelable.Creator<PaymentGatewayData>() {
        @Override
        public PaymentGatewayData createFromParcel(Parcel source) {
            return new PaymentGatewayData(source);
        }

        @Override
        public PaymentGatewayData[] newArray(int size) {
            return new PaymentGatewayData[size];
        }
    };
}
