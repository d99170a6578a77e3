/*
 * Provides date comparisons on top of DoubleOperation, with each operand's value treated as epoch
 * milliseconds. inTheLast, inTheNext and on each build a third MOEDatetime from a UTC ISO string
 * to close a window, then call between. after and before map directly to greaterThan and lessThan.
 */
package com.moengage.operator;

import android.annotation.SuppressLint;

import com.moengage.datatype.MOEDataType;
import com.moengage.datatype.MOEDatetime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DatetimeOperation<T extends Comparable<T> & MOEDataType<Double>> extends DoubleOperation {

    private Object getISOStringFromDate(Date date) {
        // Builds a new formatter on every call. It writes UTC, as MOEDatetime reads it, and drops
        // milliseconds and the offset.
        @SuppressLint("SimpleDateFormat") DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private Object getTimeObjectForOn(T operand1) {
        // Adds one day, which is 86,400,000 ms. For example, a value of 0.0 becomes 86400000,
        // which formats as 1970-01-02T00:00:00.
        long timeInMillis = (long) ((double) operand1.getValue() + 24 * 60 * 60 * 1000);
        return getISOStringFromDate(new Date(timeInMillis));
    }

    /**
     * The window is operand2 up to the current second, so operand2 must be the earlier bound for
     * this to hold.
     */
    public boolean inTheLast(T operand1, T operand2) {
        return between(operand1,
                operand2,
                (T) new MOEDatetime(getISOStringFromDate(new Date()), "absolute", "inTheLast")
        );
    }

    /**
     * The window runs from the current second up to operand2.
     */
    public boolean inTheNext(T operand1, T operand2) {
        return between(operand1,
                (T) new MOEDatetime(getISOStringFromDate(new Date()), "absolute", "inTheNext"),
                operand2
        );
    }

    /**
     * Holds when operand1 equals operand2, or falls after it and before the same time one day
     * later.
     */
    public boolean on(T operand1, T operand2) {
        return between(operand1,
                operand2,
                (T) new MOEDatetime(getTimeObjectForOn(operand2), "absolute", "on")
        );
    }

    public boolean after(T operand1, T operand2) {
        return greaterThan(operand1, operand2);
    }

    public boolean before(T operand1, T operand2) {
        return lessThan(operand1, operand2);
    }
}
