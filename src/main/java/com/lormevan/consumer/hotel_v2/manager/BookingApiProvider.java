package com.lormevan.consumer.hotel_v2.manager;

import unnamed.MediaRepository;
import unnamed.kf6;
import unnamed.lw3;

/**
 * Factory passed to the presenter's repository holder. Each invoke builds a new MediaRepository.
 */
public final class BookingApiProvider extends kf6<MediaRepository> implements lw3<MediaRepository> {
    public static final BookingApiProvider INSTANCE = new BookingApiProvider();

    public BookingApiProvider() {
        super(0);
    }

    @Override
    public final MediaRepository invoke() {
        return new MediaRepository();
    }
}
