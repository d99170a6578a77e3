/*
 * Holds a chosen payment option's config together with the presenter, and reports the choice only
 * when onContinue runs. At that point it hands the config and itself to the presenter's option
 * selection listener.
 */
package com.lormevan.consumer.payament.v2.viewmodel;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import unnamed.OptionSelectionCallback;

public final class DeferredOptionSelection implements OptionSelectionCallback {

    public final PaymentOptionItemConfig config;
    public final AttachablePaymentPresenterV2 presenter;

    public DeferredOptionSelection(PaymentOptionItemConfig config, AttachablePaymentPresenterV2 presenter,
                                   double amount, String couponCode) {
        this.config = config;
        this.presenter = presenter;
    }

    @Override
    public void onContinue() {
        this.presenter.getOptionSelectionListener().onPaymentOptionSelected(this.config, this);
    }
}
