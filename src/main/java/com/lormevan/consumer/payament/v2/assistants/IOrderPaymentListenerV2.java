/*
 * Lets the order assistant report back to the payment page: created orders with their gateway,
 * payment params, wallet balances and lazily loaded wallets, the payment page's options or its
 * error, CTA data, server errors, and the three stages of payment verification.
 */
package com.lormevan.consumer.payament.v2.assistants;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData;
import com.lormevan.consumer.payament.v2.models.PaymentWalletsLazyResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;

/**
 * What the order assistant reports to the payment page: orders created and paid, page and verification results.
 */
public interface IOrderPaymentListenerV2 {
    void onCtaResponse(CTA ctaData);
    void onServerError(ServerErrorModel response);
    /**
     * The gateway comes as an int code alongside the created order.
     */
    void onOrderCreated(Order order, int gateway);
    void proceedToPayWithWallet(IUserPaymentMethod paymentMethod);
    void c6(Order order);
    void f(int errorType, ServerErrorModel errorData);
    void ga(Booking booking);
    void onPaymentParamsReceived(PaymentResponseModel paymentResponse);
    void onWalletBalanceReceived(IUserPaymentMethod paymentMethod);
    void onLazyWalletsResponse(PaymentWalletsLazyResponse walletResponse);
    /**
     * Reports a failed page load with its status code and the server's error data, instead of
     * onPaymentPageResponse.
     */
    void onPaymentPageError(int statusCode, ServerErrorModel errorData);
    void onPaymentPageResponse(PaymentPageResponse paymentPageOptionConfigs);
    /**
     * Verification starts here and then ends either terminated, with the app's response, or
     * completed; the initiated and terminated calls both carry the app's response, and every stage
     * receives the verification metadata.
     */
    void onPaymentVerificationInitiated(PaymentVerificationMetaData metaData, String appResponse);
    void onPaymentVerificationTerminated(PaymentVerificationMetaData metaData, Order order, String appResponse);
    void onPaymentVerificationCompletion(PaymentVerificationMetaData metaData, Order order);
}
