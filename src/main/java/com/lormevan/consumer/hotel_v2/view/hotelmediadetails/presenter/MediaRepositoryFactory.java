package com.lormevan.consumer.hotel_v2.view.hotelmediadetails.presenter;

import unnamed.Function0;
import unnamed.KotlinLambda;
import unnamed.MediaRepository;

/**
 * Shared supplier passed to LazyFactory.lazy for the presenter's media repository. Every invoke
 * builds a new MediaRepository.
 */
public final class MediaRepositoryFactory extends KotlinLambda implements Function0<MediaRepository> {
    public static final MediaRepositoryFactory INSTANCE = new MediaRepositoryFactory();

    public MediaRepositoryFactory() {
        super(0);
    }

    @Override
    public final MediaRepository invoke() {
        return new MediaRepository();
    }
}
