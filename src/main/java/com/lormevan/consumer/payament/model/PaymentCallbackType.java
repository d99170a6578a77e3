package com.lormevan.consumer.payament.model;

/**
 * Why a payment callback is sent to the server: the gateway SDK's response, a cancelled
 * transaction, or a verify callback from a redirect.
 */
public enum PaymentCallbackType {
    SDK_RESPONSE, CANCEL_TXN, VERIFY_CALLBACK
}
