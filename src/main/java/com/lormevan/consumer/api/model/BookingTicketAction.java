/*
 * Holds the title and description of an action attached to a BookingTicket. It is parsed from JSON
 * by newInstance, or rebuilt from a Parcel when the enclosing ticket is unparcelled.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class BookingTicketAction extends BaseModel implements Parcelable {
    @JsonField(name = "title") public String title;
    @JsonField(name = "description") public String description;

    public static BookingTicketAction newInstance(String json) {
        return JsonUtils.fromJson(json, BookingTicketAction.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    /**
     * Reads title and then description, the order writeToParcel uses; changing the order on one
     * side alone would swap the two values.
     */
    protected BookingTicketAction(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
    }

    public static final Creator<BookingTicketAction> CREATOR = new Creator<BookingTicketAction>() {
        @Override
        public BookingTicketAction createFromParcel(Parcel source) {
            return new BookingTicketAction(source);
        }

        @Override
        public BookingTicketAction[] newArray(int size) {
            return new BookingTicketAction[size];
        }
    };
}
