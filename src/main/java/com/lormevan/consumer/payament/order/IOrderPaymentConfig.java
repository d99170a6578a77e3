package com.lormevan.consumer.payament.order;

import com.lormevan.consumer.interfaces.Order;

/** The order that a payment page is opened for, read from the screen's extras. */
public interface IOrderPaymentConfig {
    Order getOrder();
}
