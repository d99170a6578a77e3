/*
 * Holds a list of bookings and a count parsed from JSON by newInstance, and provides two
 * comparators that order bookings by check-in day. Both comparators delegate to compareBookings.
 * That method parses each checkin string through DateUtils, drops the time of day and compares the
 * two dates, and its boolean argument only flips the sign of the result.
 */
package com.lormevan.consumer.api.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import unnamed.DateUtils;
import unnamed.JsonUtils;

public class BookingListResponse extends BaseModel {

    public int count;
    /**
     * Starts as an empty list, so a freshly constructed instance can be iterated without a null
     * check.
     */
    public List<Booking> bookings = new ArrayList<>();

    public static BookingListResponse newInstance(String json) {
        return JsonUtils.fromJson(json, BookingListResponse.class);
    }

    /**
     * Puts the earliest check-in day first: with check-ins on the 10th and the 12th, compare(10th,
     * 12th) gives -1, so the 10th sorts ahead.
     */
    public static final Comparator<Booking> UPCOMING_BOOKING_COMPARATOR = new Comparator<Booking>() {
        @Override
        public int compare(Booking booking1, Booking booking2) {
            return compareBookings(booking1, booking2, true);
        }
    };

    /**
     * Puts the latest check-in day first: the same pair gives 1, so the 12th sorts ahead.
     */
    public static final Comparator<Booking> PREVIOUS_BOOKING_COMPARATOR = new Comparator<Booking>() {
        @Override
        public int compare(Booking booking1, Booking booking2) {
            return compareBookings(booking1, booking2, false);
        }
    };

    /**
     * Both bookings need a non-null checkin. The same reference gives 0. The day-only calendars
     * decide both equality and the direction.
     */
    private static int compareBookings(Booking bookingOne, Booking bookingTwo,
                                       boolean isDescending) {
        int returnCode = 0;
        if (bookingOne != bookingTwo) {
            Calendar calendar1 = DateUtils.parseDate(bookingOne.checkin);
            DateUtils.clearTime(calendar1);
            Calendar calendar2 = DateUtils.parseDate(bookingTwo.checkin);
            DateUtils.clearTime(calendar2);

            boolean greaterThan = calendar1.after(calendar2);
            boolean equals = calendar1.compareTo(calendar2) == 0;
            if (isDescending) {
                if (!equals) {
                    returnCode = greaterThan ? 1 : -1;
                }
            } else {
                if (!equals) {
                    returnCode = greaterThan ? -1 : 1;
                }
            }
        }
        return returnCode;
    }
}
