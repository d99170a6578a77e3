package com.lormevan.consumer.hotel_v2.presenter;

import unnamed.KotlinLambda;
import unnamed.AmenitiesLoader;
import unnamed.Function0;

/**
 * Factory for LazyFactory.lazy. Each invoke builds a new AmenitiesLoader. super(0) gives the
 * lambda an arity of zero.
 */
public final class AmenitiesLoaderFactory extends KotlinLambda<AmenitiesLoader> implements Function0<AmenitiesLoader> {
    public static final AmenitiesLoaderFactory INSTANCE = new AmenitiesLoaderFactory();

    public AmenitiesLoaderFactory() {
        super(0);
    }

    public final AmenitiesLoader invoke() {
        return new AmenitiesLoader();
    }
}
