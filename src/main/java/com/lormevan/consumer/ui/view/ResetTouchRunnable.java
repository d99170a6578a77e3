/*
 * Callback passed to the press animator on ACTION_CANCEL. When run, it sets the icon view's
 * touchEnabled back to true, so the next ACTION_DOWN can start a press.
 */
package com.lormevan.consumer.ui.view;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class ResetTouchRunnable extends Lambda implements Function0 {

  final OyoSmartIconImageView view;

  ResetTouchRunnable(OyoSmartIconImageView oyoSmartIconImageView) {
    super(0);
    this.view = oyoSmartIconImageView;
  }

  @Override
  @NotNull
  public Object invoke() {
    resetTouch();
    return Unit.INSTANCE;
  }

  void resetTouch() {
    view.touchEnabled.set(true);
  }
}
