/*
 * Holds a start and end time as 24-hour "HH:mm" strings. Its helpers reformat them to 12-hour text
 * through DateUtils.convertDatePattern and compare them with other "HH:mm" strings through
 * DateUtils.compareDates. Two strings make up its Parcel form, and getDefault builds a 12:00 to
 * 11:00 slot from today's Calendar.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import unnamed.DateUtils;

public class TimeSlot implements Parcelable {

    public String start;

    public String end;

    public TimeSlot() {
    }

    public TimeSlot(String start, String end) {
        this.start = start;
        this.end = end;
    }

    public String getStartTimeString() {
        return DateUtils.convertDatePattern(start, "HH:mm", "h:mm aa");
    }

    public String getEndTimeString() {
        return DateUtils.convertDatePattern(end, "HH:mm", "h:mm aa");
    }

    /**
     * Compares this slot's start with another "HH:mm" string; the sign of the result comes from
     * DateUtils.compareDates.
     */
    public int compareStart(String time) {
        return compareTimes(start, time);
    }

    public int compareEnd(String time) {
        return compareTimes(end, time);
    }

    private int compareTimes(String time1, String time2) {
        return DateUtils.compareDates(time1, time2, "HH:mm");
    }

    /**
     * Uses "h" rather than the "hh" of toString, so a start of 09:30 shows as 9:30 AM here and as
     * 09:30 AM in toString.
     */
    public String toCompressedString() {
        return DateUtils.convertDatePattern(start, "HH:mm", "h:mm aa")
                + " - " + DateUtils.convertDatePattern(end, "HH:mm", "h:mm aa");
    }

    @Override
    public String toString() {
        return DateUtils.convertDatePattern(start, "HH:mm", "hh:mm aa")
                + " - " + DateUtils.convertDatePattern(end, "HH:mm", "hh:mm aa");
    }

    public static String getTimeFormatted(String time) {
        return DateUtils.convertDatePattern(time, "HH:mm", "hh:mm aa");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.start);
        dest.writeString(this.end);
    }

    protected TimeSlot(Parcel in) {
        this.start = in.readString();
        this.end = in.readString();
    }

    public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
        @Override
        public TimeSlot createFromParcel(Parcel source) {
            return new TimeSlot(source);
        }

        @Override
        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };

    /**
     * Only the hour and minute of each Calendar reach the "HH:mm" strings, so the date and the
     * cleared seconds don't change the result. The end, 11:00, is earlier in the day than the
     * start, 12:00.
     */
    public static TimeSlot getDefault(){
        TimeSlot timeSlot = new TimeSlot();
        Calendar calendarStart  = Calendar.getInstance();
        calendarStart.set(Calendar.HOUR_OF_DAY, 12);
        calendarStart.set(Calendar.MINUTE, 0);
        calendarStart.set(Calendar.SECOND, 0);
        calendarStart.set(Calendar.MILLISECOND, 0);

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.HOUR_OF_DAY, 11);
        calendarEnd.set(Calendar.MINUTE, 0);
        calendarEnd.set(Calendar.SECOND, 0);
        calendarEnd.set(Calendar.MILLISECOND, 0);

        timeSlot.start = DateUtils.formatDateUs(calendarStart.getTime(), 
                "HH:mm");
        timeSlot.end = DateUtils.formatDateUs(calendarEnd.getTime(), 
                "HH:mm");

        return timeSlot;
    }
}
