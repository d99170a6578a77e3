/*
 * Builds a new AmenitiesLoader on each invoke; the shared INSTANCE is given to LazyKt.lazy, so a
 * presenter creates its loader only on first use.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import kotlin.jvm.internal.Lambda;
import unnamed.AmenitiesLoader;
import kotlin.jvm.functions.Function0;

public final class AmenitiesLoaderFactory extends Lambda<AmenitiesLoader> implements Function0<AmenitiesLoader> {
    public static final AmenitiesLoaderFactory INSTANCE = new AmenitiesLoaderFactory();

    public AmenitiesLoaderFactory() {
        super(0);
    }

    public final AmenitiesLoader invoke() {
        return new AmenitiesLoader();
    }
}
