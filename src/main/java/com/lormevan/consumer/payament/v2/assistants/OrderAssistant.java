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

    public interface Callback {
    }
    Order getOrder();
    String getCurrencySymbol();
    Order O0();
    String M0();
    double Y0();
    void P0();
    void h1(CTARequest p0);
    void X0(Order p0);
    String getOrderId();

    void Z0(Map<String, String> values);
    PaymentResponseModel getGatewayParams();
    void c1(String p0);
    void j1(PaymentPresenterV2 p0);
    void U0(String p0);
    PaymentResponseModel R0();
    boolean N0();
    String i1();
    void S0();
    String a1();
    String b1();
    void T0(String p0, boolean p1, OrderPaymentAssistantV2.VerificationListener p2, String p3);
    void Q0(String p0, boolean p1, OrderPaymentAssistantV2.VerificationListener p2);
    String W0();
    void d1();
    void L0(int p0, boolean p1, boolean p2, String p3, UserPaymentMethod p4, PaymentsMetadata p5, String p6, PayLaterPaymentInfo p7, PaymentParamsConfig p8);
    void g1(Order p0);
    void K0(String p0, Callback p1);
    AnalyticsTracker a();
    void e1(double p0);
    double f1();
    void V0(Activity activity);
}
