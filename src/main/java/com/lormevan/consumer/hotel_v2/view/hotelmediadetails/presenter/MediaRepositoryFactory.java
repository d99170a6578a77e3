/*
 * Builds a new MediaRepository on every invoke; the presenter hands the shared INSTANCE to
 * LazyKt.lazy, so each presenter gets one repository, created on first access.
 */
package com.lormevan.consumer.hotel_v2.view.hotelmediadetails.presenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.MediaRepository;

public final class MediaRepositoryFactory extends Lambda<MediaRepository> implements Function0<MediaRepository> {
    public static final MediaRepositoryFactory INSTANCE = new MediaRepositoryFactory();

    public MediaRepositoryFactory() {
        super(0);
    }

    @Override
    public final MediaRepository invoke() {
        return new MediaRepository();
    }
}
