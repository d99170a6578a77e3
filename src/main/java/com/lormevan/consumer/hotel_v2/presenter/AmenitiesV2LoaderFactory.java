/*
 * Builds a new AmenitiesV2Loader on each invoke; HotelAmenitiesPresenterV2 passes the shared
 * INSTANCE to LazyKt.lazy, so its loader appears on first use.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import kotlin.jvm.internal.Lambda;
import unnamed.AmenitiesV2Loader;
import kotlin.jvm.functions.Function0;

public final class AmenitiesV2LoaderFactory extends Lambda<AmenitiesV2Loader> implements Function0<AmenitiesV2Loader> {
    public static final AmenitiesV2LoaderFactory INSTANCE = new AmenitiesV2LoaderFactory();

    public AmenitiesV2LoaderFactory() {
        super(0);
    }

    public final AmenitiesV2Loader invoke() {
        return new AmenitiesV2Loader();
    }
}
