/*
 * Builds a new TagRepository on every invoke; as a lazy initializer in the presenter it runs once
 * per presenter, on first access.
 */
package com.lormevan.consumer.hotel_v2.view.hotelmediadetails.presenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.TagRepository;

public final class TagRepositoryFactory extends Lambda<TagRepository> implements Function0<TagRepository> {
    public static final TagRepositoryFactory INSTANCE = new TagRepositoryFactory();

    public TagRepositoryFactory() {
        super(0);
    }

    @Override
    public final TagRepository invoke() {
        return new TagRepository();
    }
}
