/*
 * A stateless factory for the widget's lazily created Handler; the one shared INSTANCE serves
 * every widget, and each invoke returns a new Handler.
 */
package com.lormevan.consumer.home.v2.view;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeUpcomingSnackbarV2WidgetView$HandlerFactory extends Lambda<Handler> implements Function0<Handler> {

    public static final HomeUpcomingSnackbarV2WidgetView$HandlerFactory INSTANCE = new HomeUpcomingSnackbarV2WidgetView$HandlerFactory();

    @Override
    public final Handler invoke() {
        // The no-argument Handler attaches to the Looper of the thread that first reads the Lazy.
        return new Handler();
    }

    public HomeUpcomingSnackbarV2WidgetView$HandlerFactory() {
        super(0);
    }
}
