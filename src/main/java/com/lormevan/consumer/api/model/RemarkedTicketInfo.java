/*
 * Records when a booking ticket was remarked, its remarked status and the ticket, and reports
 * whether that record is older than one minute. isExpired compares the stored timestamp with
 * System.currentTimeMillis, so the timestamp must be in epoch milliseconds.
 */
package com.lormevan.consumer.api.model;

public class RemarkedTicketInfo {
    public static final int REMARKING_THRESHOLD = 1 * 60 * 1000; // 1 minute
    public long remarkTimestamp;
    public String remarkedStatus;
    public BookingTicket remarkedTicket;


    public RemarkedTicketInfo(long remarkTimestamp, String remarkedStatus, BookingTicket remarkedTicket) {
        this.remarkTimestamp = remarkTimestamp;
        this.remarkedStatus = remarkedStatus;
        this.remarkedTicket = remarkedTicket;
    }

    public boolean isExpired() {
        // Strictly greater than 60000 ms: a record exactly one minute old is not yet expired.
        return System.currentTimeMillis() - remarkTimestamp > REMARKING_THRESHOLD;
    }
}
