/*
 * Declares what a payment page needs from the assistant that owns its order: the order and its
 * amounts, currency and display texts; starting, creating, updating and verifying it; the gateway
 * and order params; and the analytics tracker. The page hands the assistant its presenter,
 * activity, page values, payment token and reference id through setters. Verification results come
 * back through an OrderPaymentAssistantV2.VerificationListener.
 */
package com.lormevan.consumer.payament.v2.assistants;

import android.app.Activity;
import java.util.Map;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.payament.v2.viewmodel.PaymentPresenterV2;
import unnamed.AnalyticsTracker;

import com.lormevan.consumer.api.model.PaymentResponseModel;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.api.model.UserPaymentMethod;

/**
 * Runs the order behind a payment page: creates and verifies it, holds its amounts, params and analytics.
 */
public interface OrderAssistant {

    /**
     * Declares no methods; it only types the second argument of K0.
     */
    public interface Callback {
    }
    Order getOrder();
    String getCurrencySymbol();
    Order O0();
    String getPrepaidPaymentType();
    /**
     * Can be set apart from getTotalAmount through setPayableAmount, so the two may differ.
     */
    double getPayableAmount();
    void startOrder();
    void setCtaRequest(CTARequest p0);
    void setOrder(Order p0);
    String getOrderId();

    void setPageValues(Map<String, String> values);
    PaymentResponseModel getGatewayParams();
    void setPaymentReferenceId(String p0);
    void setPresenter(PaymentPresenterV2 p0);
    void setPaymentToken(String p0);
    PaymentResponseModel getOrderParams();
    boolean isPayAtHotelRequested();
    String getCheckInDate();
    void reloadPaymentOptions();
    String getCountryId();
    String getExitDialogMessage();
    /**
     * verifyOrder and verifyPayment both report through the same VerificationListener type.
     */
    void verifyOrder(String p0, boolean p1, OrderPaymentAssistantV2.VerificationListener p2, String p3);
    void verifyPayment(String p0, boolean p1, OrderPaymentAssistantV2.VerificationListener p2);
    String getAmountText();
    void resetPaymentData();
    /**
     * Takes everything the order's creation needs in one call, among them the chosen user method,
     * payment metadata, pay-later info and params config.
     */
    void initiateOrder(int p0, boolean p1, boolean p2, String p3, UserPaymentMethod p4, PaymentsMetadata p5, String p6, PayLaterPaymentInfo p7, PaymentParamsConfig p8);
    void updateOrder(Order p0);
    void K0(String p0, Callback p1);
    AnalyticsTracker getAnalyticsTracker();
    void setPayableAmount(double p0);
    double getTotalAmount();
    void setActivity(Activity activity);
}
