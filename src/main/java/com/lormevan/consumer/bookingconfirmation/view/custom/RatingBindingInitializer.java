/*
 * Gives BcpBookingRatingView the initializer it passes to LazyKt.lazy, so the binding is built the
 * first time getBinding reads it.
 */
package com.lormevan.consumer.bookingconfirmation.view.custom;

import android.content.Context;
import android.view.LayoutInflater;

import unnamed.BcpBookingRatingBottomViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Inflates the rating view's binding on first access.
public final class RatingBindingInitializer extends Lambda<BcpBookingRatingBottomViewBinding>
        implements Function0<BcpBookingRatingBottomViewBinding> {
    public final Context context;
    public final BcpBookingRatingView parent;

    public RatingBindingInitializer(Context context, BcpBookingRatingView parent) {
        // Arity 0 matches Function0, a call that takes no arguments.
        super(0);
        this.context = context;
        this.parent = parent;
    }

    @Override
    public final BcpBookingRatingBottomViewBinding invoke() {
        // attachToParent true adds the inflated layout to the rating view itself, so no separate
        // addView is needed.
        return BcpBookingRatingBottomViewBinding.inflate(LayoutInflater.from(context), parent, true);
    }
}
