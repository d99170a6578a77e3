/*
 * Describes one of the user's payment methods. newInstance parses it from JSON, and it is passed
 * between Android components through Parcel. As a SelectableOption it reports provider as the key,
 * displayName as the name and description as the description. The balance checks compare
 * checkBalance with an amount. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, with each boolean as a single byte and walletLinkData as JSON text.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;
import unnamed.JsonUtils;
import unnamed.SelectableOption;

public class UserPaymentMethod extends BaseModel implements SelectableOption, Parcelable {
    /** Wallet flags and link data that the payment page reads from the server's method. */
    public boolean isRechargeAndPay;
    public boolean isRechargeable;
    public boolean isPhoneEditable;
    public String currencySymbol;
    public WalletLinkData walletLinkData;

    /**
     * Numeric id of the method; VersionInfoResponse.getAccountByUpmId matches it against a upm id.
     */
    public long id;
    public String email;
    public String phone;
    /**
     * Serves as the option key. It is also the field VersionInfoResponse compares when it looks up
     * or replaces a method by provider.
     */
    public String provider;

    @JsonField(name = "verified")
    public boolean isVerified;

    @JsonField(name = "connected")
    public boolean isConnected;

    @JsonField(name = "display_name")
    public String displayName;

    public String description;

    @JsonField(name = "check_balance")
    public long checkBalance;


    public UserPaymentMethod(){}

    public static UserPaymentMethod newInstance(String jsonData) {
        return JsonUtils.fromJson(jsonData, UserPaymentMethod.class);
    }

    /**
     * Changes only the connected flag, so isConnectedAndVerified still needs isVerified to be true
     * as well.
     */
    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    /**
     * True only when both flags are set; a connected but unverified method returns false.
     */
    public boolean isConnectedAndVerified() {
        return isConnected && isVerified;
    }


    @Override
    public String getKey() {
        return provider;
    }

    @Override
    public String getName() {
        return displayName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Lowercases the provider key before a substring test, so the key still matches when its
     * letters differ only in case.
     */
    public boolean isMowikwikAccount() {
        return getKey().toLowerCase().contains("mobikwik_wallet");
    }

    /**
     * Inclusive comparison: a balance equal to the amount counts as sufficient, so 500 against 500
     * is true.
     */
    public boolean isSufficientBalance(long payableAmount) {
        return checkBalance >= payableAmount;
    }

    /**
     * Rounds the amount up before comparing. For example, 99.2 becomes 100, so a balance of 99 is
     * not enough, while 99.0 stays 99 and passes.
     */
    public boolean isSufficientBalancePresent(double amount) {
        return isSufficientBalancePresent((long) Math.ceil(amount));
    }

    /**
     * Same inclusive test as isSufficientBalance, reached directly or through the double overload
     * after rounding.
     */
    public boolean isSufficientBalancePresent(long maxWalletAmount) {
        return checkBalance >= maxWalletAmount;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor; both must change
        // together.
        dest.writeLong(this.id);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.provider);
        // Each boolean goes out as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.isVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isConnected ? (byte) 1 : (byte) 0);
        dest.writeString(this.displayName);
        dest.writeString(this.description);
        dest.writeLong(this.checkBalance);
        dest.writeByte(this.isRechargeAndPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRechargeable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPhoneEditable ? (byte) 1 : (byte) 0);
        dest.writeString(this.currencySymbol);
        // WalletLinkData isn't Parcelable, so it travels as its JSON text.
        dest.writeString(JsonUtils.toJson(this.walletLinkData));
    }

    /**
     * Reads values in the same sequence writeToParcel wrote them; a mismatch shifts every later
     * value into the wrong field.
     */
    protected UserPaymentMethod(Parcel in) {
        this.id = in.readLong();
        this.email = in.readString();
        this.phone = in.readString();
        this.provider = in.readString();
        this.isVerified = in.readByte() != 0;
        this.isConnected = in.readByte() != 0;
        this.displayName = in.readString();
        this.description = in.readString();
        this.checkBalance = in.readLong();
        this.isRechargeAndPay = in.readByte() != 0;
        this.isRechargeable = in.readByte() != 0;
        this.isPhoneEditable = in.readByte() != 0;
        this.currencySymbol = in.readString();
        this.walletLinkData = JsonUtils.fromJson(in.readString(), WalletLinkData.class);
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<UserPaymentMethod> CREATOR = new Creator<UserPaymentMethod>() {
        @Override
        public UserPaymentMethod createFromParcel(Parcel source) {
            return new UserPaymentMethod(source);
        }

        @Override
        public UserPaymentMethod[] newArray(int size) {
            return new UserPaymentMethod[size];
        }
    };
}
