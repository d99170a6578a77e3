/*
 * A stateless factory for the presenter-based widget's lazy Handler; the shared INSTANCE serves
 * all widgets, and each invoke makes a new Handler.
 */
package com.lormevan.consumer.home.v2.view;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeUpcomingSnackbarWidgetView$HandlerFactory extends Lambda<Handler> implements Function0<Handler> {

    public static final HomeUpcomingSnackbarWidgetView$HandlerFactory INSTANCE = new HomeUpcomingSnackbarWidgetView$HandlerFactory();

    @Override
    public final Handler invoke() {
        // The no-argument Handler uses the Looper of the thread that first reads the Lazy.
        return new Handler();
    }

    public HomeUpcomingSnackbarWidgetView$HandlerFactory() {
        super(0);
    }
}
