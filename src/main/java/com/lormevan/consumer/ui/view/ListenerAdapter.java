/*
 * Wraps a platform View.OnClickListener as a one-argument function, so listeners given to
 * setOnClickListener go through the icon view's function-based click path.
 */
package com.lormevan.consumer.ui.view;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ListenerAdapter extends Lambda implements Function1 {

  ListenerAdapter(View.OnClickListener onClickListener) {
    super(1);
    this.listener = onClickListener;
  }

  @Override
  @NotNull
  public Object invoke(@NotNull Object obj) {
    dispatchClick((View) obj);
    return Unit.INSTANCE;
  }

  /**
   * A null listener turns every click into a no-op rather than a failure.
   */
  private final void dispatchClick(@NotNull View view) {
    if (listener != null) {
      listener.onClick(view);
    }
  }

  final View.OnClickListener listener;
}
