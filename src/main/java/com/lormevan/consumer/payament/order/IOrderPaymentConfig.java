package com.lormevan.consumer.payament.order;

import com.lormevan.consumer.interfaces.Order;

/** The order that a payment page is opened for, read from the screen's extras. */
public interface IOrderPaymentConfig {
    Order getOrder();

    default int getType() {
        return getOrder().getType();
    }

    default boolean isBookingFlow() {
        return getType() == Order.TYPE_BOOKING;
    }

    default boolean isOrderCreationRequired() {
        return getOrder().q0();
    }
}
