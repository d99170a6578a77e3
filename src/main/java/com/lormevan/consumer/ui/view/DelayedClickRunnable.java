package com.lormevan.consumer.ui.view;

import org.jetbrains.annotations.NotNull;

import unnamed.DebugLog;
import unnamed.kf6;
import unnamed.lw3;
import unnamed.nvc;

/**
 * Runs after the release animation. It copies the current haptic and interval flags onto the
 * handler before each click, so flag changes made after setOnClickAction still apply.
 */
final class DelayedClickRunnable extends kf6 implements lw3 {

  final OyoSmartIconImageView view;

  DelayedClickRunnable(OyoSmartIconImageView oyoSmartIconImageView) {
    super(0);
    this.view = oyoSmartIconImageView;
  }

  @Override
  @NotNull
  public Object invoke() {
    runClick();
    return nvc.a;
  }

  void runClick() {
    DebugLog.debug("OyoCardView", "CLICK Listener Invoked " + System.currentTimeMillis());
    view.clickHandler.setHapticEnabled(view.getHapticEnabled());
    if (view.getDisableMinimumInterval()) {
      view.clickHandler.disableInterval();
    }
    view.clickHandler.onClick(this.view);
  }
}
