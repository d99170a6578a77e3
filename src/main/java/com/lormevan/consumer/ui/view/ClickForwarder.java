package com.lormevan.consumer.ui.view;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import unnamed.kf6;
import unnamed.nvc;
import unnamed.nw3;

/**
 * Bridges the debounced handler to the view's clickListener. The listener is read at click time,
 * so a later setOnClickAction takes effect. The listener receives the owning view; the argument is
 * ignored.
 */
final class ClickForwarder extends kf6 implements nw3 {

  final OyoSmartIconImageView view;

  ClickForwarder(OyoSmartIconImageView oyoSmartIconImageView) {
    super(1);
    this.view = oyoSmartIconImageView;
  }

  @Override
  @NotNull
  public Object invoke(@NotNull Object view) {
    dispatchClick((View) view);
    return nvc.a;
  }

  public final void dispatchClick(@NotNull View it) {
    nw3<? super View, nvc> listener = view.clickListener;
    if (listener != null) {
      listener.invoke(view);
    }
  }
}
