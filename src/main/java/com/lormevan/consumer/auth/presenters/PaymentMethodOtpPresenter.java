/*
 * Runs OTP verification of a stored payment method. start() asks the server to begin verification
 * ("initiate_verify") and hands the reply to the view. verifyOtp checks the code locally, then
 * sends it with the optional amount as a "verify" update. The progress indicator shown in
 * verifyOtp is hidden on every outcome of that path. Config, resend and auto-detection calls have
 * no effect here, and the entered user details are ignored.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.UpdateUserPaymentMethod;
import com.lormevan.consumer.auth.model.OTPVerificationConfig;
import com.lormevan.consumer.auth.model.UserEnteredDetails;
import com.lormevan.consumer.api.model.UserPaymentMethod;

import unnamed.ApiResponse;
import unnamed.OtpValidator;
import unnamed.ProgressView;
import unnamed.ResponseCallback;
import unnamed.UserRepository;

public class PaymentMethodOtpPresenter implements OtpPresenterContract {

    public OtpPresenterView view;

    public ProgressView progressView;

    public UserRepository paymentRepository;

    public double amount;

    public long paymentMethodId;

    /**
     * Each presenter builds its own UserRepository, so requests never share a repository with
     * other presenters.
     */
    public PaymentMethodOtpPresenter(long paymentMethodId, ProgressView progressDialogRequest,
                                     double amount,
                                     OtpPresenterView view) {
        this.progressView = progressDialogRequest;
        this.view = view;
        paymentRepository = new UserRepository();
        this.paymentMethodId = paymentMethodId;
        this.amount = amount;
    }

    /**
     * Resend, config and auto-detection calls are empty here, so the flow is driven only by
     * start() and verifyOtp.
     */
    @Override
    public void setOtpAutomaticallyDetected(boolean b) {

    }

    @Override
    public void resendOtp() {

    }

    @Override
    public void setConfig(OTPVerificationConfig config) {

    }

    @Override
    public void start() {
        initiatePaymentVerification(paymentMethodId);
    }

    @Override
    public void verifyOtp(String verificationCode, UserEnteredDetails details) {
        // Progress is shown before validation, so verifyPaymentOtp must hide it on every branch,
        // including a locally rejected code.
        progressView.showProgress();
        verifyPaymentOtp(verificationCode, paymentMethodId, amount);
    }

    public final void initiatePaymentVerification(long id) {
        UpdateUserPaymentMethod method = new UpdateUserPaymentMethod();
        method.update = "initiate_verify";
        paymentRepository.initiatePaymentVerification(id, method, new ResponseCallback<ApiResponse>() {
            @Override
            public void onResponse(ApiResponse response) {
                view.onPaymentInitiated(response);
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                // 24 marks a failure to start verification, and 23 in verifyPaymentOtp marks a
                // failed verify, so the view can tell the two apart.
                view.onError(24, error);
            }
        });
    }

    public final void verifyPaymentOtp(String otp, long paymentMethodId, double amount) {
        OtpValidator validator = new OtpValidator();
        // A code rejected by OtpValidator hides the progress and stops without telling the view or
        // making a request.
        if (!validator.isValid(otp)) {
            progressView.hideProgress();
            return;
        }
        UpdateUserPaymentMethod parameters = new UpdateUserPaymentMethod();
        parameters.otp = otp;
        parameters.update = "verify";
        // A negative amount leaves the field unset. For example, -1 sends no amount, while 0 and
        // 12.5 are sent.
        if (amount >= 0) {
            parameters.amount = amount;
        }
        paymentRepository.verifyPaymentMethod(paymentMethodId, parameters, new ResponseCallback<UserPaymentMethod>() {
            @Override
            public void onResponse(UserPaymentMethod response) {
                progressView.hideProgress();
                view.onPaymentMethodVerified(response);
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                progressView.hideProgress();
                view.onError(23, error);
            }
        });
    }
}
