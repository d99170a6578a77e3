package com.lormevan.consumer.payament.viewmodel;

/**
 * A payment being verified: whether the gateway reported success, the payment type, the order and
 * the kind of verification (1001 for an order's).
 */
public class PaymentVerificationMetaData {
    public boolean status;
    public String paymentType;
    public String orderId;
    public int type;

    public PaymentVerificationMetaData(boolean status, String paymentType, String orderId, int type) {
        this.status = status;
        this.paymentType = paymentType;
        this.orderId = orderId;
        this.type = type;
    }

    public boolean b() {
        return status;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }
}
