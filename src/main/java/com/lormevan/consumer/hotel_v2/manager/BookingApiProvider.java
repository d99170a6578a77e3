/*
 * Zero-argument Kotlin function that returns a new MediaRepository on each call.
 * BookingBtnPresenter passes INSTANCE to LazyKt.lazy, so its repository is built on first use.
 */
package com.lormevan.consumer.hotel_v2.manager;

import unnamed.MediaRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BookingApiProvider extends Lambda<MediaRepository> implements Function0<MediaRepository> {
    public static final BookingApiProvider INSTANCE = new BookingApiProvider();

    public BookingApiProvider() {
        super(0);
    }

    @Override
    public final MediaRepository invoke() {
        return new MediaRepository();
    }
}
