/*
 * One refund line, with its texts filled from the "msg_up" and "msg_under" JSON keys, that can
 * travel through a Parcel. Values are written and read in the order source, amount, id, message,
 * description, which differs from the declaration order. The only constructor shown reads from a
 * Parcel, which is how CREATOR rebuilds an instance.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class Refund extends BaseModel implements Parcelable {
    public String source;
    public int amount;
    @JsonField(name = "msg_up")
    public String message;
    @JsonField(name = "msg_under")
    public String description;
    public String id;

    protected Refund(Parcel in) {
        source = in.readString();
        // The read order must match writeToParcel exactly; swapping id and message here would
        // shift every later string.
        amount = in.readInt();
        id = in.readString();
        message = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
        dest.writeInt(amount);
        dest.writeString(id);
        dest.writeString(message);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Refund> CREATOR = new Creator<Refund>() {
        @Override
        public Refund createFromParcel(Parcel in) {
            return new Refund(in);
        }

        @Override
        public Refund[] newArray(int size) {
            return new Refund[size];
        }
    };
}
