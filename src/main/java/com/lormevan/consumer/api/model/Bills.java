/*
 * Holds one bill of a booking (type, integer amount, name, update time and currency symbol), read
 * from JSON via the @JsonField names and carried between Android components as a Parcelable.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class Bills implements Parcelable {

  @JsonField(name = "bill_type")
  public String billType;
  public int amount;
  public String name;

  @JsonField(name = "updated_at")
  public String billsDate;

  @JsonField(name = "currency_symbol")
  public String currencySymbol;

  public Bills() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in Bills(Parcel), since values come back by
    // position.
    dest.writeString(this.billType);
    dest.writeInt(this.amount);
    dest.writeString(this.name);
    dest.writeString(this.billsDate);
    dest.writeString(this.currencySymbol);
  }

  protected Bills(Parcel in) {
    this.billType = in.readString();
    this.amount = in.readInt();
    this.name = in.readString();
    this.billsDate = in.readString();
    this.currencySymbol = in.readString();
  }

  public static final Creator<Bills> CREATOR = new Creator<Bills>() {
    @Override
    public Bills createFromParcel(Parcel source) {
      return new Bills(source);
    }

    @Override
    public Bills[] newArray(int size) {
      return new Bills[size];
    }
  };
}
