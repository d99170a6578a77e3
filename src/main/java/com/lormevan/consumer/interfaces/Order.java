package com.lormevan.consumer.interfaces;

import com.lormevan.consumer.api.model.PaymentResponseModel;

/**
 * What the payment page pays for: a booking (type 1) or another order (type 2, e.g. a membership),
 * with its payable amount and the gateway's parameters.
 */
public interface Order {
    int TYPE_BOOKING = 1;

    void updatePayableAmount(int amount);

    PaymentResponseModel getGatewayParams();

    int getType();

    boolean shouldRedirectToBcp();

    double getPayableAmount();

    String getOrderId();

    /** Whether paying also books (a booking's order); only then a wallet top-up raises the amount. */
    default boolean j0() {
        return getType() == TYPE_BOOKING;
    }

    /** Whether the order is created through the order assistant before it is paid. */
    default boolean q0() {
        return true;
    }
}
