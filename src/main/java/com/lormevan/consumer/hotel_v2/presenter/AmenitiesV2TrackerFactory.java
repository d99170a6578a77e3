/*
 * Builds a plain AmenitiesTracker on each invoke, the same type the first factory makes, and
 * HotelAmenitiesPresenterV2 creates it lazily on first use.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import kotlin.jvm.internal.Lambda;
import unnamed.AmenitiesTracker;
import kotlin.jvm.functions.Function0;

public final class AmenitiesV2TrackerFactory extends Lambda<AmenitiesTracker> implements Function0<AmenitiesTracker> {
    public static final AmenitiesV2TrackerFactory INSTANCE = new AmenitiesV2TrackerFactory();

    public AmenitiesV2TrackerFactory() {
        super(0);
    }

    public final AmenitiesTracker invoke() {
        return new AmenitiesTracker();
    }
}
