/*
 * Zero-argument callback passed to the press animator when a touch is released inside the icon
 * view. It copies the view's current haptic and interval settings into the shared click handler
 * and then clicks through it.
 */
package com.lormevan.consumer.ui.view;

import org.jetbrains.annotations.NotNull;

import unnamed.DebugLog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class DelayedClickRunnable extends Lambda implements Function0 {

  final OyoSmartIconImageView view;

  DelayedClickRunnable(OyoSmartIconImageView oyoSmartIconImageView) {
    super(0);
    this.view = oyoSmartIconImageView;
  }

  @Override
  @NotNull
  public Object invoke() {
    runClick();
    return Unit.INSTANCE;
  }

  /**
   * Settings are copied just before each click, so changes made after setOnClickAction still
   * apply. A false interval flag skips the call and does not re-enable the interval.
   */
  void runClick() {
    DebugLog.debug("OyoCardView", "CLICK Listener Invoked " + System.currentTimeMillis());
    view.clickHandler.setHapticEnabled(view.getHapticEnabled());
    if (view.getDisableMinimumInterval()) {
      view.clickHandler.disableInterval();
    }
    view.clickHandler.onClick(this.view);
  }
}
