package com.lormevan.consumer.hotel_v2.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** What the booking review animation shows; here only the user's booking review data is read. */
public class BcpTransitionAnimationData {
    private final UserBookingReviewData userBookingReviewData;

    /** Bit 1 of defaultsMask gives a new, empty review data; the other parts are not read here. */
    public BcpTransitionAnimationData(UserBookingReviewData userBookingReviewData, Object a, Object b, Object c,
                                      Object d, Object e, int defaultsMask, DefaultConstructorMarker marker) {
        this.userBookingReviewData = (defaultsMask & 1) != 0 ? new UserBookingReviewData() : userBookingReviewData;
    }

    public UserBookingReviewData getUserBookingReviewData() { return userBookingReviewData; }
}
