package com.lormevan.consumer.bookingconfirmation.view.custom;

import android.content.Context;
import android.view.LayoutInflater;

import unnamed.BcpBookingRatingBinding;
import unnamed.Function0;
import unnamed.KotlinLambda;

// Inflates the rating view's binding on first access.
public final class RatingBindingInitializer extends KotlinLambda<BcpBookingRatingBinding>
        implements Function0<BcpBookingRatingBinding> {
    public final Context context;
    public final BcpBookingRatingView parent;

    public RatingBindingInitializer(Context context, BcpBookingRatingView parent) {
        super(0);
        this.context = context;
        this.parent = parent;
    }

    @Override
    public final BcpBookingRatingBinding invoke() {
        // Invoked through the view's lazy binding delegate. The inflated root is attached to the
        // parent immediately, so it becomes a child on first access.
        return BcpBookingRatingBinding.inflate(LayoutInflater.from(context), parent, true);
    }
}
