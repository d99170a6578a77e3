/*
 * Builds a new DeepLinkHandler on each invoke; HotelCouponsPresenter passes the shared INSTANCE to
 * LazyKt.lazy, so the handler exists only once first needed.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import kotlin.jvm.internal.Lambda;
import unnamed.DeepLinkHandler;
import kotlin.jvm.functions.Function0;

public final class DeepLinkHandlerFactory extends Lambda<DeepLinkHandler> implements Function0<DeepLinkHandler> {
    public static final DeepLinkHandlerFactory INSTANCE = new DeepLinkHandlerFactory();

    public DeepLinkHandlerFactory() {
        super(0);
    }

    public final DeepLinkHandler invoke() {
        return new DeepLinkHandler();
    }
}
