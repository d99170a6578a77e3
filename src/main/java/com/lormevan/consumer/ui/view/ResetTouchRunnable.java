package com.lormevan.consumer.ui.view;

import org.jetbrains.annotations.NotNull;

import unnamed.kf6;
import unnamed.lw3;
import unnamed.nvc;

/**
 * Runs when the cancel animation ends, so the next ACTION_DOWN can animate again.
 */
final class ResetTouchRunnable extends kf6 implements lw3 {

  final OyoSmartIconImageView view;

  ResetTouchRunnable(OyoSmartIconImageView oyoSmartIconImageView) {
    super(0);
    this.view = oyoSmartIconImageView;
  }

  @Override
  @NotNull
  public Object invoke() {
    resetTouch();
    return nvc.a;
  }

  void resetTouch() {
    view.touchEnabled.set(true);
  }
}
