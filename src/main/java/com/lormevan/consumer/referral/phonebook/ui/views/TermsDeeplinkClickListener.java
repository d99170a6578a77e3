/*
 * Click listener for the terms-and-conditions text that sends the terms deeplink through the
 * owning widget's EventRouter as event code 9.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.view.View;

import com.lormevan.consumer.referral.phonebook.domain.configs.TncCTA;

import unnamed.EventRouter;

public final class TermsDeeplinkClickListener implements View.OnClickListener {
    public final TncCTA terms;
    public final InviteContactWidgetView widget;

    public TermsDeeplinkClickListener(TncCTA terms, InviteContactWidgetView widget) {
        this.terms = terms;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        EventRouter callback;
        // The callback is looked up at click time, so a later setCallback is honoured.
        if ((callback = this.widget.getCallback()) != null) {
            callback.route(9, this.terms.getTncDeeplink());
        }

    }
}
