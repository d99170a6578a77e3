/*
 * Delivers lifecycle events to the V2 widget by direct calls. callMethods returns at once for the
 * ON_ANY pass and, on ON_DESTROY, calls view.onDestroy, asking the logger to approve the call
 * first when one is given.
 */
package com.lormevan.consumer.home.v2.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HomeUpcomingSnackbarV2WidgetView_LifecycleAdapter implements GeneratedAdapter {
    public final HomeUpcomingSnackbarV2WidgetView view;

    public HomeUpcomingSnackbarV2WidgetView_LifecycleAdapter(HomeUpcomingSnackbarV2WidgetView view) {
        this.view = view;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // Without a logger the call always happens; with one, it happens only when approveCall
        // returns true.
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
            this.view.onDestroy();
        }
    }
}
