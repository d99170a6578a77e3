/*
 * Models a support ticket raised against a booking, parsed from JSON by newInstance and passed
 * between components as a Parcelable. Its status string is matched against the TICKET_STATUS
 * constants to decide whether the ticket still counts as open. An optional nested action is
 * parcelled along with it.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class BookingTicket extends BaseModel implements Parcelable {

    @JsonField(name = "id") public int id;
    @JsonField(name = "status_message") public String statusMessage;
    @JsonField(name = "issue_title") public String title;
    @JsonField(name = "created_at") public String date;
    @JsonField(name = "status") public String ticketStatus;
    @JsonField(name = "comment") public String comment;
    @JsonField(name = "action") public BookingTicketAction action;

    public static BookingTicket newInstance(String json) {
        return JsonUtils.fromJson(json, BookingTicket.class);
    }

    /**
     * Exact status strings as they appear in ticketStatus; every comparison against them is
     * case-sensitive.
     */
    public static interface TICKET_STATUS {
        String OPEN = "Open";
        String RESOLVED = "Resolved";
        String CLOSED = "Closed";
        String FOLLOWED_UP_BY_GUEST = "Followed up by guest";
        String GUEST_NOT_CONTACTABLE = "Guest Not Contactable";
        String PERMANENTLY_RESOLVED = "Permanently Resolved";
        String WAITING_ON_OPERATIONS = "Waiting on operations";
        String WAITING_ON_FINANCE = "Waiting on finance";
        String DUPLICATE_TICKET = "Duplicate Ticket";
    }

    /**
     * Open means any status other than Resolved, Closed or Permanently Resolved. A null status, an
     * unknown string or "Waiting on finance" all return true.
     */
    public boolean isOpen() {
        return !TICKET_STATUS.RESOLVED.equals(ticketStatus) && !TICKET_STATUS.CLOSED.equals(ticketStatus)
                && !TICKET_STATUS.PERMANENTLY_RESOLVED.equals(ticketStatus);
    }

    /**
     * True when statusMessage is null or empty, whatever the other fields hold.
     */
    public boolean isInvalidData() {
        return TextUtils.isEmpty(statusMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.statusMessage);
        dest.writeString(this.title);
        dest.writeString(this.date);
        dest.writeString(this.ticketStatus);
        dest.writeString(this.comment);
        // A null action is allowed; writeParcelable records the null and readParcelable in the
        // constructor gives it back as null.
        dest.writeParcelable(this.action, flags);
    }

    protected BookingTicket(Parcel in) {
        this.id = in.readInt();
        this.statusMessage = in.readString();
        this.title = in.readString();
        this.date = in.readString();
        this.ticketStatus = in.readString();
        this.comment = in.readString();
        // Uses the action class's loader so the nested object can be resolved when it is rebuilt.
        this.action = in.readParcelable(BookingTicketAction.class.getClassLoader());
    }

    public static final Creator<BookingTicket> CREATOR = new Creator<BookingTicket>() {
        @Override
        public BookingTicket createFromParcel(Parcel source) {
            return new BookingTicket(source);
        }

        @Override
        public BookingTicket[] newArray(int size) {
            return new BookingTicket[size];
        }
    };
}
