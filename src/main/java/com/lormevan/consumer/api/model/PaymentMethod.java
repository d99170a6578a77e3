/*
 * Represents a selectable payment option with a key, name and description, loaded from JSON (mode,
 * mode_name) or built from a fixed default list, and parcelled as three strings. It implements
 * SelectableOption, and the static helpers work over lists of that interface rather than of this
 * class.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;
import unnamed.JsonUtils;
import unnamed.SelectableOption;

public class PaymentMethod extends BaseModel implements SelectableOption, Parcelable {

    /**
     * Parallel to paymentModeName: the entry at each index is the key for the name at the same
     * index, so both arrays must keep the same length and order.
     */
    private static final String[] paymentMode = new String[] {
            "CC",
            "DC",
            "NB",
            "paypal"
    };

    public static final String[] paymentModeName = new String[] {
            "Credit Card",
            "Debit Card",
            "Net Banking",
            "Paypal"
    };

    @JsonField(value = "mode_name")
    public String name;
    @JsonField(value = "mode")
    public String key;
    public String description;

    public PaymentMethod() {
    }

    public static PaymentMethod newInstance(String json) {
        return JsonUtils.fromJson(json, PaymentMethod.class);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Matches keys ignoring case and returns the first hit; a null list or a null key gives null,
     * and an option whose getKey returns null throws NullPointerException.
     */
    public static SelectableOption getPaymentMethodByKey(String key, List<SelectableOption> paymentMethods) {
        if (null == paymentMethods) {
            return null;
        }

        for (SelectableOption method : paymentMethods) {
            if (method.getKey().equalsIgnoreCase(key)) {
                return method;
            }
        }
        return null;
    }

    /**
     * Builds one method per paymentMode entry; for example, index 2 gives key "NB" with name "Net
     * Banking". The description stays null.
     */
    public static List<SelectableOption> getDefaultPaymentMethods() {
        List<SelectableOption> paymentMethods = new ArrayList<>();
        for (int i = 0; i < paymentMode.length; i++) {
            PaymentMethod paymentMethod = new PaymentMethod();
            paymentMethod.key = paymentMode[i];
            paymentMethod.name = paymentModeName[i];
            paymentMethods.add(paymentMethod);
        }
        return paymentMethods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the protected constructor.
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeString(this.description);
    }

    protected PaymentMethod(Parcel in) {
        this.name = in.readString();
        this.key = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<PaymentMethod> CREATOR = new Parcelable.Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel source) {
            return new PaymentMethod(source);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };
}
