package com.lormevan.consumer.payament.v2.viewmodel;

import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import unnamed.PaymentFlowShowData;

/**
 * Presenter that can be embedded in another screen, exposing the chosen payment mode and whether a
 * payment is underway.
 */
public interface IAttachablePaymentPresenter extends IPaymentPresenterV2 {

    void applyPaymentModeData(PaymentModeData paymentModeData);

    String getPaymentMode();

    void onPaymentViewDetach();

    void payWithAmount(double amount, String couponCode);

    boolean isPaymentInProgress();

    /** The attached picker's own steps: coupons shown, the option and mode picked, page data, amounts. */
    boolean shouldShowCoupons();

    PaymentOptionItemConfig getSelectedPaymentOption();

    String getSelectedPaymentMode();

    void onPaymentModeData(PaymentModeData modeData);

    void onPaymentFlowShow(PaymentFlowShowData paymentFlowShowData);

    boolean isOptionSelected();

    void onPaymentAmountReady(double payableAmount, String paymentToken, String paymentRefId);

    /** Pays part of the attached booking: the given amount, in the booking's currency. */
    default void initiatePayment(int amount, String currencyCode, String currencySymbol) {
        payWithAmount(amount, null);
    }

    /** Sends the page's payment request, with the body its provider builds, to the CTA's url. */
    default void makePayment(String url, unnamed.PaymentHelper.RequestBodyProvider provider) {
        unnamed.ApiRequester.postRequest(com.google.gson.JsonObject.class, url, new unnamed.AbstractRequestCallback<com.google.gson.JsonObject>() {
            @Override
            public void onResponse(com.google.gson.JsonObject response) {
            }

            @Override
            public void onErrorResponse(unnamed.ApiError error) {
                unnamed.ErrorHandler.handleError(error);
            }
        }, provider.provideBody(null, null, null), "make_payment");
    }
}
