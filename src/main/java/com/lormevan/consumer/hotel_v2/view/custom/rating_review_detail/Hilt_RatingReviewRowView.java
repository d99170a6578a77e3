/*
 * Injects dependencies into a RatingReviewRowView from this base class's constructor, at most once
 * per instance. The first call to generatedComponent creates a ViewComponentManager bound to this
 * view and caches it. The component it returns is cast to RatingReviewRowViewInjector and given
 * this view.
 */
package com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.RatingReviewRowViewInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RatingReviewRowView extends ConstraintLayout
        implements GeneratedComponentManager {

    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_RatingReviewRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second call, even one made while injection is
            // still running, returns without injecting again.
            injected = true;
            ((RatingReviewRowViewInjector) this.generatedComponent())
                    .inject((RatingReviewRowView) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
