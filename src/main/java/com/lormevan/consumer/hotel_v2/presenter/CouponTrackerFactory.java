/*
 * Builds a new CouponTracker on each invoke with the arguments shown; HotelCouponsPresenter passes
 * the shared INSTANCE to LazyKt.lazy for creation on first use.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import kotlin.jvm.internal.Lambda;
import unnamed.CouponTracker;
import kotlin.jvm.functions.Function0;

public final class CouponTrackerFactory extends Lambda<CouponTracker> implements Function0<CouponTracker> {
    public static final CouponTrackerFactory INSTANCE = new CouponTrackerFactory();

    public CouponTrackerFactory() {
        super(0);
    }

    public final CouponTracker invoke() {
        return new CouponTracker(null, 1, null);
    }
}
