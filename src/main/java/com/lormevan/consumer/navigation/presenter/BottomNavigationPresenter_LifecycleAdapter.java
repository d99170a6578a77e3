package com.lormevan.consumer.navigation.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import unnamed.LifecycleOwner;
import unnamed.MethodCallsLogger;

/**
 * Routes lifecycle events to the presenter. When a logger is present, each call runs only if
 * shouldCall allows it, which keeps a method from running twice for one event.
 */
public class BottomNavigationPresenter_LifecycleAdapter implements GeneratedAdapter {

    public final BottomNavigationPresenter presenter;

    public BottomNavigationPresenter_LifecycleAdapter(BottomNavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // ON_ANY dispatch does nothing because the presenter has no ON_ANY handlers.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.shouldCall("start", 1)) {
                this.presenter.start();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.shouldCall("stop", 1)) {
                this.presenter.stop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // The base resume runs before onActivityResume. Pause uses the same order below.
            if (!hasLogger || logger.shouldCall("resume", 1)) {
                this.presenter.resume();
            }
            if (!hasLogger || logger.shouldCall("onActivityResume", 1)) {
                this.presenter.onActivityResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.shouldCall("pause", 1)) {
                this.presenter.pause();
            }
            if (!hasLogger || logger.shouldCall("onActivityPause", 1)) {
                this.presenter.onActivityPause();
            }
        }
    }
}
