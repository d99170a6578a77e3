/*
 * Declares the two sides of an OTP screen. The presenter side sends, resends and checks a code,
 * takes a configuration, and takes a flag saying whether the code was filled in automatically. The
 * nested view receives each outcome: a code was sent, a user was saved, a phone number was
 * updated, a payment was started or verified, a validation failure, a consent prompt, or a server
 * error.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.OTPVerificationConfig;
import com.lormevan.consumer.auth.model.UserEnteredDetails;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.api.model.UserPaymentMethod;

import unnamed.ApiResponse;

public interface OtpPresenterContract {

    void verifyOtp(String verificationCode, UserEnteredDetails details);

    void setOtpAutomaticallyDetected(boolean b);

    void resendOtp();

    void setConfig(OTPVerificationConfig config);

    void start();

    interface OtpPresenterView {

        void showInvalidOtp();

        void showEmailError();

        void showNameError();

        void onOtpSent(ApiResponse response);

        void onUserSaved(User response);

        void onPhoneNumberUpdated();

        void onPaymentMethodVerified(UserPaymentMethod paymentMethod);

        void onPaymentInitiated(ApiResponse response);

        /**
         * The int tells the view which request failed; the presenters here pass 20 to 24.
         */
        void onError(int from, ServerErrorModel error);

        void showConsentRequired();
    }
}
