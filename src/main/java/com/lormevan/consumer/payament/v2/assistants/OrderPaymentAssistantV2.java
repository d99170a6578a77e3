package com.lormevan.consumer.payament.v2.assistants;

import com.lormevan.consumer.payament.model.OrderVerificationResponse;

/**
 * Verifies an order's payment; VerificationListener hears the verified or failed order.
 */
public class OrderPaymentAssistantV2 {

    public interface VerificationListener {
        void onOrderVerified(OrderVerificationResponse response);
        void onOrderVerificationFailed(OrderVerificationResponse response);
    }
}
