/*
 * Holds a payment response: amount and status, booking id, gateway and result URLs, provider
 * transaction fields and a free-form JSON data object, filled by newInstance from JSON. It is
 * Parcelable through a hand-written writeToParcel and a CREATOR that builds a new instance and
 * reads every field back in the same order, so the two must always change together.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import unnamed.JsonField;
import unnamed.JsonUtils;

@SuppressWarnings("unused")
public class PaymentResponseModel extends BaseModel implements Parcelable {
    public String amazonpayPayURL;
    public String callbackTxnId;
    public boolean isOfflinePaymentMode;
    public String paymentTxnId;
    public String paytmMerchantId;
    public String paytmOrderId;
    public String paytmTxnToken;
    public String prepaidPaymentType;

    public int amount;
    public String method;
    public String mode;
    public String status;
    public int id;
    @JsonField(value = "booking_id")
    public String bookingId;
    @JsonField(value = "gateway_url")
    public String gatewayUrl;
    @JsonField(value = "payment_fail_url")
    public String paymentFailUrl;
    @JsonField(value = "payment_complete_url")
    public String paymentCompleteUrl;

    public JsonObject data;

    public static PaymentResponseModel newInstance(String json) {
        return JsonUtils.fromJson(json, PaymentResponseModel.class);
    }

    /** Parcelled field by field, data as its JSON text. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amount);
        dest.writeString(method);
        dest.writeString(mode);
        dest.writeString(status);
        dest.writeInt(id);
        dest.writeString(bookingId);
        dest.writeString(gatewayUrl);
        dest.writeString(paymentFailUrl);
        dest.writeString(paymentCompleteUrl);
        dest.writeString(amazonpayPayURL);
        dest.writeString(callbackTxnId);
        // The boolean travels as an int, and the reader treats any nonzero value as true.
        dest.writeInt(isOfflinePaymentMode ? 1 : 0);
        dest.writeString(paymentTxnId);
        dest.writeString(paytmMerchantId);
        dest.writeString(paytmOrderId);
        dest.writeString(paytmTxnToken);
        dest.writeString(prepaidPaymentType);
        // A null data object is written as a null string, which CREATOR turns back into null
        // instead of parsing it.
        dest.writeString(data != null ? data.toString() : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentResponseModel> CREATOR = new Creator<PaymentResponseModel>() {
        @Override
        public PaymentResponseModel createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor and reads the fields exactly in
            // writeToParcel's order: amount, method, mode, status, id, booking id and the three
            // URLs, then the remaining provider fields with the offline flag among them, and the
            // data text last.
            PaymentResponseModel model = new PaymentResponseModel();
            model.amount = in.readInt();
            model.method = in.readString();
            model.mode = in.readString();
            model.status = in.readString();
            model.id = in.readInt();
            model.bookingId = in.readString();
            model.gatewayUrl = in.readString();
            model.paymentFailUrl = in.readString();
            model.paymentCompleteUrl = in.readString();
            model.amazonpayPayURL = in.readString();
            model.callbackTxnId = in.readString();
            model.isOfflinePaymentMode = in.readInt() != 0;
            model.paymentTxnId = in.readString();
            model.paytmMerchantId = in.readString();
            model.paytmOrderId = in.readString();
            model.paytmTxnToken = in.readString();
            model.prepaidPaymentType = in.readString();
            String json = in.readString();
            // The text came from a JsonObject's toString, so it parses back to an object; text
            // that is not an object would make getAsJsonObject throw IllegalStateException.
            model.data = json != null ? com.google.gson.JsonParser.parseString(json).getAsJsonObject() : null;
            return model;
        }

        @Override
        public PaymentResponseModel[] newArray(int size) {
            return new PaymentResponseModel[size];
        }
    };
}
