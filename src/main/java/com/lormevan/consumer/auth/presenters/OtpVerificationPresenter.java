/*
 * Drives an OTP sheet. start shows the number and the try-other-options row, starts the SMS
 * retriever, then sends the code. The send callback sets otpSent, which gates verification. A code
 * read from SMS is stored and filled into the view, and submitOtp compares each submitted code
 * against it. Subclasses override submitOtp, call super first, then check canVerifyOtp and
 * isOtpValid before calling the server. stop resets the repository.
 */
package com.lormevan.consumer.auth.presenters;

import android.text.TextUtils;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.auth.model.OtpVerificationModel;

import unnamed.ApiResponse;
import unnamed.AuthAnalytics;
import unnamed.ErrorUtils;
import unnamed.OtpVerificationListener;
import unnamed.OtpVerificationView;
import unnamed.OtpViewActionListener;
import unnamed.ProgressView;
import unnamed.ResponseCallback;
import unnamed.UserRepository;

/**
 * The OTP sheet's presenter: sends the code to the model's number, fills a code read from SMS,
 * and hands the sheet's clicks to its listeners. Subclasses check the code with the server in
 * submitOtp.
 */
public abstract class OtpVerificationPresenter {
    public final OtpVerificationModel model;
    public final OtpVerificationView view;
    public final ProgressView progressView;
    public final String token;
    public final UserRepository authRepository = new UserRepository();
    public final User authUser = new User();
    public AuthAnalytics analytics;
    public OtpVerificationListener verificationListener;
    public OtpViewActionListener otpViewActionListener;
    /** The submitted code is the one read from SMS. */
    public boolean otpAutomaticallyDetected;
    /** A code was read from SMS in this sheet. */
    public boolean isOtpAutomaticallyDetected;
    public String detectedOtp;
    public boolean otpSent;

    public OtpVerificationPresenter(OtpVerificationModel model, OtpVerificationView view,
                                    ProgressView progressView, String token) {
        this.model = model;
        this.view = view;
        this.progressView = progressView;
        this.token = token;
        // authUser is built once from the model; sendOtp and getFullPhone read it, and subclasses
        // send it to the server.
        authUser.id = model.userId;
        authUser.phone = model.getPhone();
        authUser.countryCode = model.getCountryCode();
        authUser.countryIsoCode = model.getCountryIsoCode();
    }

    public void start() {
        view.setupInitialView(authUser.getFullPhone());
        view.showTryOtherOptions(model.getTryOtherOptionModel());
        view.startSmsRetriever();
        sendOtp();
    }

    public void stop() {
        authRepository.reset();
    }

    public final void sendOtp() {
        // Cleared before each request, so a resend blocks verification until the new send
        // succeeds.
        otpSent = false;
        authRepository.sendOtp(authUser.phone, authUser.countryCode, authUser.countryIsoCode,
                model.getMode() == 2 ? "update" : "login", new ResponseCallback<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        otpSent = true;
                        view.setupInitialView(authUser.getFullPhone());
                        view.setOtpActionsEnabled(true);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        progressView.showError(ErrorUtils.getErrorMessage(error));
                        // Actions are re-enabled on failure too, so the user can resend, while
                        // otpSent stays false.
                        view.setOtpActionsEnabled(true);
                    }
                });
    }

    /** Called for each full code typed or filled; notes whether it is the code read from SMS. */
    public void submitOtp(String otp) {
        // For example, an SMS code 1234 followed by a submitted 1234 gives true; typing 1235 after
        // it gives false, and a null code gives false.
        otpAutomaticallyDetected = otp != null && otp.equals(detectedOtp);
    }

    public void verifyOtp(String otp) {
        // Goes through submitOtp, so a subclass's override runs here too.
        submitOtp(otp);
    }

    /** A code can be checked once one was sent to the number. */
    public final boolean canVerifyOtp() {
        return otpSent;
    }

    public final boolean isOtpValid(String otp) {
        // Only exactly four characters pass; for example, 123 or 12345 shows the invalid message
        // and returns false.
        if (TextUtils.isEmpty(otp) || otp.length() != 4) {
            view.showInvalidOtp();
            return false;
        }
        return true;
    }

    public final long getTimeSinceSubmit() {
        // Gives the milliseconds since the model was built, unless phoneNumberSubmitTime was set
        // again afterwards.
        return System.currentTimeMillis() - model.phoneNumberSubmitTime;
    }

    public void onOtpReceived(String otp) {
        detectedOtp = otp;
        // Sets the sheet-level flag; otpAutomaticallyDetected is decided later, for each submitted
        // code.
        isOtpAutomaticallyDetected = true;
        view.fillOtp(otp);
    }

    public void onResendOtpClicked() {
        view.onOtpResending();
        sendOtp();
    }

    public void onEditClicked() {
        // Clicks are dropped when no listener is set.
        if (otpViewActionListener != null) otpViewActionListener.onEditClicked();
    }

    public void onTryOtherOptionsClicked() {
        if (otpViewActionListener != null) otpViewActionListener.onTryOtherOptionsClicked();
    }

    public void setOtpVerificationListener(OtpVerificationListener listener) {
        verificationListener = listener;
    }

    public void setOtpViewActionListener(OtpViewActionListener listener) {
        otpViewActionListener = listener;
    }
}
