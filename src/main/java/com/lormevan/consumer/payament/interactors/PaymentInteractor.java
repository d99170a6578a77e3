package com.lormevan.consumer.payament.interactors;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.lormevan.consumer.payament.model.StoredCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.PaymentWalletsLazyResponse;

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
        /** A connected wallet refreshes the options (onPaymentMethodConnected). */
        @Override
        default void onMethodConnected(UserPaymentMethod method) {
            onPaymentMethodConnected(method);
        }

        /** A payment's end goes to the page's result listener, as its gateway results do. */
        @Override
        default void onPaymentResult(boolean success, int deductedBalance, String methodKey) {
            ((PaymentEventsContract.Listener) this).D().onWalletTopUp(success, deductedBalance, methodKey);
        }

        void onPaymentMethodConnected(UserPaymentMethod mode);
        void K0(String value, OrderAssistant.Callback callback);
        void P4(OrderCoupon orderCoupon);
        void onError(String message);
        void showWizardMembershipSheet(WizardMembershipSubOrder order, String mode);
    }
    /** Hears the user's wallets with their balances. */
    public interface PaymentModeBalanceListener {
        void onPaymentModesBalanceReceived(List<UserPaymentMethod> methods);

        void onError(String message);
    }

    /** Hears the saved cards deleted or reloaded. */
    public interface StateListener {
        void onCardDeleted(int cardPosition);

        void onStoredCardsUpdated(List<StoredCard> cards);

        void onErrorCode(int error, VolleyError e);
    }

    public interface CouponListener {
        void onCouponApplied(OrderCoupon coupon);
    }

    private static final String TAG = "PaymentInteractor";

    /** Loads the user's wallets, with balances, for paying the amount. */
    public void fetchPaymentModesBalance(PaymentModeBalanceListener listener, double amount) {
        ApiClient.getRequest(UserPaymentMethod[].class, ApiUrls.getPaymentMethodsUrl() + "?amount=" + amount, new AbstractRequestCallback<UserPaymentMethod[]>() {
            @Override
            public void onResponse(UserPaymentMethod[] response) {
                listener.onPaymentModesBalanceReceived(response != null ? Arrays.asList(response) : null);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onError(ErrorHandler.getErrorMessage(error));
            }
        }, TAG);
    }

    /** Deletes a saved card by its token. */
    public void deleteCard(StateListener listener, int position, String cardToken) {
        ApiClient.sendRequest(Object.class, Request.Method.DELETE, ApiUrls.getStoredCardUrl(cardToken),
                cardCallback(listener, position), null, null, TAG);
    }

    /** Deletes a saved card from a gateway's vault (the request's JSON names both). */
    public void deleteCardWithRequest(StateListener listener, int position, String requestJson) {
        ApiClient.postRequest(Object.class, ApiUrls.getStoredCardUrl("delete"), cardCallback(listener, position), requestJson, TAG);
    }

    private AbstractRequestCallback<Object> cardCallback(StateListener listener, int position) {
        return new AbstractRequestCallback<Object>() {
            @Override
            public void onResponse(Object response) {
                listener.onCardDeleted(position);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onErrorCode(104, error);
            }
        };
    }

    /** Reloads the saved cards of a provider. */
    public void requestCardDetails(String provider, int cardId, String cardType, StateListener listener) {
        String url = ApiUrls.getStoredCardUrl(String.valueOf(cardId)) + "?provider=" + provider + "&card_type=" + cardType;
        ApiClient.getRequest(StoredCard[].class, url, new AbstractRequestCallback<StoredCard[]>() {
            @Override
            public void onResponse(StoredCard[] response) {
                listener.onStoredCardsUpdated(response != null ? new ArrayList<>(Arrays.asList(response)) : new ArrayList<>());
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onErrorCode(error.statusCode, error);
            }
        }, TAG);
    }

    /** Cancels the page's requests still running. */
    public void stop() {
        ApiClient.cancelAll(TAG);
    }

    /**
     * Refreshes the wallets (balances, eligibility) for the amount in the hotel's country; the presenter hears
     * them in onLazyWalletsResponse, or the error.
     */
    public void refreshWallets(PaymentPresenterV2 presenter, double amount, String countryId, Activity activity) {
        String url = ApiUrls.getPaymentMethodsUrl() + "?amount=" + amount + "&country_id=" + countryId;
        ApiClient.getRequest(PaymentWalletsLazyResponse.class, url, new AbstractRequestCallback<PaymentWalletsLazyResponse>() {
            @Override
            public void onResponse(PaymentWalletsLazyResponse response) {
                presenter.onLazyWalletsResponse(response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                presenter.onPaymentPageError(error.statusCode, ErrorHandler.getServerError(error));
            }
        }, TAG);
    }

    /** Loads the order's payment page from its url; the presenter takes it, or the error. */
    public void loadPage(String url, PaymentPresenterV2 presenter) {
        ApiClient.getRequest(PaymentPageResponse.class, url, new AbstractRequestCallback<PaymentPageResponse>() {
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
    public void sendPaymentCallback(String callbackJson, Listener listener) {
        ApiClient.postRequest(Object.class, ApiUrls.getBillingCallbackUrl(), new AbstractRequestCallback<Object>() {
            @Override
            public void onResponse(Object response) {
            }

            @Override
            public void onErrorResponse(ApiError error) {
                if (listener != null) {
                    listener.onError(ErrorHandler.getErrorMessage(error));
                }
            }
        }, callbackJson, TAG);
    }

    /** Loads a call to action from its url; the presenter takes it as the page's CTA. */
    public void fetchCta(String url, PaymentPresenterV2 presenter) {
        ApiClient.getRequest(CTA.class, url, new AbstractRequestCallback<CTA>() {
            @Override
            public void onResponse(CTA response) {
                presenter.onCtaResponse(response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                presenter.onServerError(ErrorHandler.getServerError(error));
            }
        }, TAG);
    }
}
