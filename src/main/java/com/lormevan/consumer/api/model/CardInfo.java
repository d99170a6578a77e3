/*
 * Gathers card details and payment request fields, such as order id, amounts, redirect URL, token
 * and checksum, mapped from lowercase JSON keys through JsonField. It implements Parcelable,
 * writing all sixteen fields in declaration order and reading them back in that order through the
 * Parcel constructor.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class CardInfo  extends BaseModel implements Parcelable {
    public String update;
    @JsonField(name="ccnumber") public String ccNumber;
    public String cvv;
    @JsonField(name="expmonth") public String expMonth;
    @JsonField(name="expyear") public String expYear;
    @JsonField(name="paymenttype") public String paymentType;
    /**
     * amount and orderAmount are separate long values, and neither is derived from the other here.
     */
    public long amount;
    @JsonField(name="redirecturl") public String redirectUrl;
    @JsonField(name="bankname") public String bankName;
    public String cell;
    @JsonField(name="merchantname") public String merchantName;
    @JsonField(name="orderid") public String orderId;
    public String mid;
    @JsonField(name="orderamount") public long orderAmount;
    public String token;
    public String checksum;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.update);
        dest.writeString(this.ccNumber);
        dest.writeString(this.cvv);
        dest.writeString(this.expMonth);
        dest.writeString(this.expYear);
        dest.writeString(this.paymentType);
        // The two longs sit at the seventh and fourteenth positions. The constructor must call
        // readLong at exactly those points, or every following string is read from the wrong
        // bytes.
        dest.writeLong(this.amount);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.bankName);
        dest.writeString(this.cell);
        dest.writeString(this.merchantName);
        dest.writeString(this.orderId);
        dest.writeString(this.mid);
        dest.writeLong(this.orderAmount);
        dest.writeString(this.token);
        dest.writeString(this.checksum);
    }

    public CardInfo() { }

    /**
     * Any field added to the class needs a matching write and read at the same position in both
     * methods.
     */
    protected CardInfo(Parcel in) {
        this.update = in.readString();
        this.ccNumber = in.readString();
        this.cvv = in.readString();
        this.expMonth = in.readString();
        this.expYear = in.readString();
        this.paymentType = in.readString();
        this.amount = in.readLong();
        this.redirectUrl = in.readString();
        this.bankName = in.readString();
        this.cell = in.readString();
        this.merchantName = in.readString();
        this.orderId = in.readString();
        this.mid = in.readString();
        this.orderAmount = in.readLong();
        this.token = in.readString();
        this.checksum = in.readString();
    }

    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel source) {
            return new CardInfo(source);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };
}
