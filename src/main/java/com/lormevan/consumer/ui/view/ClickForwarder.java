/*
 * Turns the icon view's stored click callback into a one-argument function, which the icon view
 * hands to its debounced click handler as the final step of a click.
 */
package com.lormevan.consumer.ui.view;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ClickForwarder extends Lambda implements Function1 {

  final OyoSmartIconImageView view;

  ClickForwarder(OyoSmartIconImageView oyoSmartIconImageView) {
    super(1);
    this.view = oyoSmartIconImageView;
  }

  @Override
  @NotNull
  public Object invoke(@NotNull Object view) {
    dispatchClick((View) view);
    return Unit.INSTANCE;
  }

  /**
   * The callback is read from the view when the click arrives, so one set later is still used. The
   * owning view is passed instead of the argument, and nothing runs while no callback is set.
   */
  public final void dispatchClick(@NotNull View it) {
    Function1<? super View, Unit> listener = view.clickListener;
    if (listener != null) {
      listener.invoke(view);
    }
  }
}
