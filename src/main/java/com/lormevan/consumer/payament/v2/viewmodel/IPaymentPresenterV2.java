/*
 * Defines the payment presenter contract by combining the base presenter, the payment verification
 * notifier and the option, card, net banking, wallet and user payment method handler contracts. On
 * top of these it adds calls to attach a booking and a view, load the payment page and set up a
 * payment flow. It also exposes the intent result receivers, the option selection listener, the
 * session analytics parameters and the event dispatcher.
 */
package com.lormevan.consumer.payament.v2.viewmodel;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;

import unnamed.OptionSelectionListener;
import unnamed.IntentResultReceiver;
import unnamed.WalletHandler;
import unnamed.PaymentOptionHandler;
import unnamed.CardPaymentHandler;
import unnamed.NetBankingHandler;
import unnamed.BasePresenter;
import unnamed.UserPaymentMethodHandler;
import unnamed.PaymentFlowInput;
import unnamed.PaymentFlowOutput;

public interface IPaymentPresenterV2 extends BasePresenter, PaymentVerificationNotifier, PaymentOptionHandler, CardPaymentHandler,
        NetBankingHandler, WalletHandler, UserPaymentMethodHandler {

    void attachBooking(Booking booking);

    void attachView(PaymentViewV2 view);

    void loadPaymentPage(String url, PaymentFlowInput.Callback listener);

    void setupPaymentFlow(PaymentFlowInput paymentInput, PaymentFlowOutput output);

    IntentResultReceiver getPaymentController();

  IntentResultReceiver getPaymentSdkResponseListener();

    OptionSelectionListener getOptionSelectionListener();

    void onPaymentPageExitIntent();

    unnamed.AnalyticsParams getPaymentSession();

    unnamed.EventDispatcher getEventManager();

}
