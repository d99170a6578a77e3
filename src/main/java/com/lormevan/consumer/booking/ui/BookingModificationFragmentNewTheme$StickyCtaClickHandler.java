/*
 * Handles clicks on the sticky CTA button. It holds the view data from the moment of binding, and
 * when that data carries a button CTA it passes the CTA to the fragment's modification flow.
 * invoke is the Function1 entry point: it casts its argument to View and returns Unit.
 */
package com.lormevan.consumer.booking.ui;

import android.view.View;

import com.lormevan.consumer.booking.model.StickyCtaViewData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ModificationFlow;

/**
 * A new instance is made on every sticky CTA bind, so a click always acts on the most recently
 * bound data.
 */
public final class BookingModificationFragmentNewTheme$StickyCtaClickHandler extends Lambda implements Function1 {
    public final StickyCtaViewData $stickyCtaViewData;
    public final BookingModificationFragmentNewTheme this$0;

    public BookingModificationFragmentNewTheme$StickyCtaClickHandler(StickyCtaViewData stickyCtaViewData, BookingModificationFragmentNewTheme fragment) {
        super(1);
        this.$stickyCtaViewData = stickyCtaViewData;
        this.this$0 = fragment;
    }

    public final void onButtonCtaClicked(View it) {
        CTA ctavar = this.$stickyCtaViewData.getButtonCta();
        // With no button CTA, the click does nothing.
        if (ctavar != null) {
            ModificationFlow modificationFlow = BookingModificationFragmentNewTheme.access$getNewModificationFlow$p(this.this$0);
            // The flow is set in the fragment's onViewCreated. If it is still null, the helper
            // throws, so onCtaClicked runs only when a flow exists.
            if (modificationFlow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newModificationFlow");
                modificationFlow = null;
            }
            modificationFlow.onCtaClicked(ctavar);
        }
    }

    @Override
    public Object invoke(Object obj) {
        onButtonCtaClicked((View) obj);
        return Unit.INSTANCE;
    }
}
