/*
 * Forwards lifecycle events to a Presenter: ON_CREATE calls start, ON_DESTROY calls stop,
 * ON_RESUME calls resume and ON_PAUSE calls pause, and other events do nothing. When a
 * MethodCallsLogger is passed, each call runs only if the logger approves that method name; with
 * no logger, every matching call runs.
 */
package com.lormevan.consumer.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;
import unnamed.Presenter;

public class Presenter_LifecycleAdapter implements GeneratedAdapter {
  public final Presenter mPresenter;

  public Presenter_LifecycleAdapter(Presenter presenter) {
    this.mPresenter = presenter;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass invokes nothing; only the pass for a specific event dispatches to the
    // presenter.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("start", 1)) {
        mPresenter.start();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("stop", 1)) {
        mPresenter.stop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("resume", 1)) {
        mPresenter.resume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("pause", 1)) {
        mPresenter.pause();
      }
      return;
    }
  }
}
