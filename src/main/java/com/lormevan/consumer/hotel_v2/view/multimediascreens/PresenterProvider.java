/*
 * Lazy initializer for the gallery's tracker: each invoke builds a new TagRepository, and
 * LazyKt.lazy calls it once per gallery fragment.
 */
package com.lormevan.consumer.hotel_v2.view.multimediascreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.TagRepository;

public final class PresenterProvider extends Lambda<TagRepository> implements Function0<TagRepository> {
    public static final PresenterProvider INSTANCE = new PresenterProvider();

    public PresenterProvider() {
        super(0);
    }

    @Override
    public final TagRepository invoke() {
        return new TagRepository();
    }
}
