/*
 * Supplies the lazy initializer for the V2 widget's layout binding. When its Lazy first asks for a
 * value, invoke inflates ViewHomeUpcomingWidgetBinding with an inflater built from the stored
 * context.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewHomeUpcomingWidgetBinding;

public final class HomeUpcomingSnackbarV2WidgetView$BindingInflater extends Lambda<ViewHomeUpcomingWidgetBinding> implements Function0<ViewHomeUpcomingWidgetBinding> {

    /**
     * The context handed in by the widget at field initialization; it decides which inflater and
     * theme the binding uses.
     */
    public final Context context;

    @Override
    public final ViewHomeUpcomingWidgetBinding invoke() {
        return ViewHomeUpcomingWidgetBinding.inflate(LayoutInflater.from(this.context));
    }

    public HomeUpcomingSnackbarV2WidgetView$BindingInflater(Context context) {
        super(0);
        this.context = context;
    }
}
