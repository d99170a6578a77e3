/*
 * Holds the user's wallet balance, split into expiring and non-expiring parts, together with its
 * currency and redemption limits. newInstance builds it from JSON, and it is passed through
 * Parcel. The total getter adds the two parts. The Parcel constructor must read the eight values
 * in the same order and with the same types as writeToParcel writes them.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HomeItem;
import unnamed.JsonField;
import unnamed.JsonUtils;

public class WalletInfo extends BaseModel implements HomeItem, Parcelable {
    @JsonField(name = "non_expiring")
    public int nonExpiring;

    @JsonField(name = "expiring")
    public int expiring;

    @JsonField(name = "expire_date")
    public String expireDate;

    /**
     * Starts at 1.0f for instances made by the no-argument constructor.
     */
    @JsonField(name = "wallet_usage_percentage")
    public float walletUsagePercentage = 1.0f;

    @JsonField(name = "currency_id")
    public int currencyId;

    @JsonField(name = "currency_symbol")
    public String currencySymbol;

    /**
     * Maximum amount which could be redeemed from wallet.
     */
    @JsonField(name = "redeemable_expirable_limit")
    public int redemptionLimit;

    @JsonField(name = "redeemable_expirable_balance")
    public int redeemableAmount;

    public WalletInfo() {
    }

    public static WalletInfo newInstance(String jsonData) {
        return JsonUtils.fromJson(jsonData, WalletInfo.class);
    }

    /**
     * Total balance as a plain sum: 150 expiring plus 50 non-expiring gives 200. The redemption
     * limits are not applied here.
     */
    public int getOyoMoney() {
        return expiring + nonExpiring;
    }

    /**
     * Reads in the exact order writeToParcel writes; moving a line in one method without the other
     * scrambles every later field.
     */
    protected WalletInfo(Parcel in) {
        this.nonExpiring = in.readInt();
        this.expiring = in.readInt();
        this.expireDate = in.readString();
        this.walletUsagePercentage = in.readFloat();
        this.currencyId = in.readInt();
        this.currencySymbol = in.readString();
        this.redemptionLimit = in.readInt();
        this.redeemableAmount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.nonExpiring);
        dest.writeInt(this.expiring);
        dest.writeString(this.expireDate);
        // The float must be read back with readFloat, so the type has to match as well as the
        // position.
        dest.writeFloat(this.walletUsagePercentage);
        dest.writeInt(this.currencyId);
        dest.writeString(this.currencySymbol);
        dest.writeInt(this.redemptionLimit);
        dest.writeInt(this.redeemableAmount);
    }

    public static final Creator<WalletInfo> CREATOR = new Creator<WalletInfo>() {
        @Override
        public WalletInfo createFromParcel(Parcel source) {
            return new WalletInfo(source);
        }

        @Override
        public WalletInfo[] newArray(int size) {
            return new WalletInfo[size];
        }
    };
}
