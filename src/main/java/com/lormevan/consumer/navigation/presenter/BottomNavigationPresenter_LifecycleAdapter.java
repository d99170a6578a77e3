/*
 * Dispatches each lifecycle event to the matching BottomNavigationPresenter methods. The base
 * start, stop, resume and pause hooks and the presenter's own resume and pause handlers all run
 * from this single adapter.
 */
package com.lormevan.consumer.navigation.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes lifecycle events to the presenter. When a logger is present, each call runs only if
 * approveCall allows it, which keeps a method from running twice for one event.
 */
public class BottomNavigationPresenter_LifecycleAdapter implements GeneratedAdapter {

    public final BottomNavigationPresenter presenter;

    public BottomNavigationPresenter_LifecycleAdapter(BottomNavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler here listens to every event, so an onAny pass does nothing.
        if (onAny) {
            return;
        }
        // Each branch returns after handling its event, so at most one branch runs per call.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("start", 1)) {
                this.presenter.start();
            }
            return;
        }
        // ON_DESTROY calls the presenter's stop override, which also stops the delegate.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("stop", 1)) {
                this.presenter.stop();
            }
            return;
        }
        // Order matters here: the base resume hook runs before onActivityResume, just as pause
        // runs before onActivityPause below.
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("resume", 1)) {
                this.presenter.resume();
            }
            if (!hasLogger || logger.approveCall("onActivityResume", 1)) {
                this.presenter.onActivityResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("pause", 1)) {
                this.presenter.pause();
            }
            if (!hasLogger || logger.approveCall("onActivityPause", 1)) {
                this.presenter.onActivityPause();
            }
        }
    }
}
