package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.api.model.UserPaymentMethod;

/**
 * What the wallet OTP screen opens with: the wallet method and the amount still to pay.
 */
public class OTPVerificationInitConfig {
    public UserPaymentMethod method;
    public double pendingAmount;

    public OTPVerificationInitConfig(UserPaymentMethod method, double pendingAmount) {
        this.method = method;
        this.pendingAmount = pendingAmount;
    }
}
