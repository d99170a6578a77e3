package com.lormevan.consumer.auth.model;

/**
 * The "try other options" row of the OTP sheet; without one the row is hidden.
 */
public class TryOtherOptionModel {
    private final String tryOtherOptionText;

    public TryOtherOptionModel(String tryOtherOptionText) {
        this.tryOtherOptionText = tryOtherOptionText;
    }

    public String getTryOtherOptionText() {
        return tryOtherOptionText;
    }
}
