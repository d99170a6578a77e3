package com.lormevan.consumer.payament.model;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.interfaces.Order;

/** The server's answer to an order's payment verification: the order, how it was paid, or the error. */
public class OrderVerificationResponse {
    public Order order;
    public boolean usedJuspay;
    public String paymentMethod;
    public ServerErrorModel error;

    public Order getOrder() {
        return order;
    }

    public boolean isUsedJuspay() {
        return usedJuspay;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public ServerErrorModel getError() {
        return error;
    }
}
