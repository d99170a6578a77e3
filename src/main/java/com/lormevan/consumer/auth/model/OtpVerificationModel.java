package com.lormevan.consumer.auth.model;

/**
 * What the OTP sheet verifies: the mode (0 sign-in, 1 sign-up, 2 phone change), the number the
 * code goes to, the user whose number changes, and when the number was submitted.
 */
public class OtpVerificationModel {
    private final int mode;
    private final String phone;
    private final String countryCode;
    private final String countryIsoCode;
    public int userId;
    public long phoneNumberSubmitTime = System.currentTimeMillis();
    public TryOtherOptionModel tryOtherOptionModel;

    public OtpVerificationModel(int mode, String phone, String countryCode, String countryIsoCode) {
        this.mode = mode;
        this.phone = phone;
        this.countryCode = countryCode;
        this.countryIsoCode = countryIsoCode;
    }

    public int getMode() {
        return mode;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public TryOtherOptionModel getTryOtherOptionModel() {
        return tryOtherOptionModel;
    }
}
