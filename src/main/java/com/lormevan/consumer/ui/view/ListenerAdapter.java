package com.lormevan.consumer.ui.view;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import unnamed.kf6;
import unnamed.nvc;
import unnamed.nw3;

/**
 * Wraps a plain OnClickListener as the click function. A null listener is accepted, and clicks
 * then do nothing.
 */
final class ListenerAdapter extends kf6 implements nw3 {

  ListenerAdapter(View.OnClickListener onClickListener) {
    super(1);
    this.listener = onClickListener;
  }

  @Override
  @NotNull
  public Object invoke(@NotNull Object obj) {
    dispatchClick((View) obj);
    return nvc.a;
  }

  private final void dispatchClick(@NotNull View view) {
    if (listener != null) {
      listener.onClick(view);
    }
  }

  final View.OnClickListener listener;
}
