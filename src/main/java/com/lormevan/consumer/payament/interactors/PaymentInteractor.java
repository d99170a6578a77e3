package com.lormevan.consumer.payament.interactors;

import android.app.Activity;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

import unnamed.AbstractRequestCallback;
import unnamed.ApiClient;
import unnamed.ApiError;
import unnamed.ApiUrls;
import unnamed.ErrorHandler;

import com.lormevan.consumer.payament.v2.viewmodel.PaymentPresenterV2;

import com.lormevan.consumer.payament.v2.assistants.OrderAssistant;
import com.lormevan.consumer.payament.model.OrderCoupon;
import unnamed.PaymentEventsContract;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import unnamed.UserPaymentView;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;

/**
 * The payment page's server calls: loading the page and sending gateway callbacks. Listener is what
 * the page's presenter hears besides the page itself.
 */
public class PaymentInteractor {

    public interface Listener extends UserPaymentView {
        /** A connected wallet refreshes the options (E1). */
        @Override
        default void onMethodConnected(UserPaymentMethod method) {
            E1(method);
        }

        /** A payment's end goes to the page's result listener, as its gateway results do. */
        @Override
        default void onPaymentResult(boolean success, int deductedBalance, String methodKey) {
            ((PaymentEventsContract.Listener) this).D().h(success, deductedBalance, methodKey);
        }

        void E1(UserPaymentMethod mode);
        void K0(String value, OrderAssistant.Callback callback);
        void P4(OrderCoupon orderCoupon);
        void onError(String message);
        void r8(WizardMembershipSubOrder order, String mode);
    }
    private static final String TAG = "PaymentInteractor";

    /** Cancels the page's requests still running. */
    public void stop() {
        ApiClient.cancelAll(TAG);
    }

    /**
     * Loads the payment page (the user's payment methods) for the order's amount; the presenter
     * hears the page or the error.
     */
    public void D(PaymentPresenterV2 presenter, double amount, String orderId, Activity activity) {
        ApiClient.getRequest(PaymentPageResponse.class, ApiUrls.getPaymentMethodsUrl(), new AbstractRequestCallback<PaymentPageResponse>() {
            @Override
            public void onResponse(PaymentPageResponse response) {
                presenter.onPaymentPageResponse(response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                presenter.onPaymentPageError(error.statusCode, ErrorHandler.getServerError(error));
            }
        }, TAG);
    }

    /** Sends a payment callback (its JSON) to the gateway callback endpoint. */
    public void E(String callbackJson, Listener listener) {
        ApiClient.postRequest(Object.class, ApiUrls.getBillingCallbackUrl(), new AbstractRequestCallback<Object>() {
            @Override
            public void onResponse(Object response) {
            }

            @Override
            public void onErrorResponse(ApiError error) {
                if (listener != null) {
                    listener.onError(ErrorHandler.getServerError(error).message);
                }
            }
        }, callbackJson, TAG);
    }

    /** Loads a call to action from its url; the presenter takes it as the page's CTA. */
    public void fetchCta(String url, PaymentPresenterV2 presenter) {
        ApiClient.getRequest(CTA.class, url, new AbstractRequestCallback<CTA>() {
            @Override
            public void onResponse(CTA response) {
                presenter.C2(response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                presenter.D5(ErrorHandler.getServerError(error));
            }
        }, TAG);
    }
}
