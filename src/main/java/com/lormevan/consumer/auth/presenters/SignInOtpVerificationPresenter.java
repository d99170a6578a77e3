/*
 * Verifies a sign-in OTP on top of the inherited OtpVerificationPresenter. submitOtp runs the base
 * step, then stops unless canVerifyOtp and isOtpValid both pass. It then shows the login progress
 * message and submits the inherited authUser with the code and GCM input. signInCallback hides
 * progress, resets the repository on success, and reports to the verification listener and
 * analytics.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.OtpVerificationModel;
import com.lormevan.consumer.api.model.User;

import unnamed.AuthAnalytics;
import unnamed.DeviceUtils;
import unnamed.ErrorUtils;
import unnamed.OtpVerificationView;
import unnamed.ProgressView;
import unnamed.ResourceUtils;
import unnamed.ResponseCallback;

public class SignInOtpVerificationPresenter extends OtpVerificationPresenter {
    public SignInOtpVerificationPresenter(
            OtpVerificationModel model,
            OtpVerificationView view,
            ProgressView progressView,
            String token,
            AuthAnalytics analytics) {
        super(model, view, progressView, token);

        this.analytics = analytics;
    }

    public void verifyOtpWithServer(String otp) {
        // The code and GCM input are written onto the inherited authUser, which is sent as is. The
        // first argument, false, is the same new-user flag the phone presenter passes.
        authUser.code = otp;
        authUser.setGcmRegisterInput(DeviceUtils.getGcmRegisterInput());
        authRepository.submitUser(false,
                authUser,
                signInCallback);
    }

    // for signin case
    public final ResponseCallback<User> signInCallback = new ResponseCallback<User>() {
        @Override
        public void onResponse(User response) {
            progressView.hideProgress();
            authRepository.reset();
            // Progress is hidden first, so a missing listener still clears the indicator. Without
            // a listener, neither the listener nor analytics is told.
            if (verificationListener == null) return;
            verificationListener.onOtpVerified(response, otpAutomaticallyDetected, null);
            analytics.trackOtpVerified(response, isOtpAutomaticallyDetected, getTimeSinceSubmit());
        }

        @Override
        public void onErrorResponse(ServerErrorModel error) {
            progressView.hideProgress();
            if (verificationListener == null) return;
            String msg = ErrorUtils.getErrorMessage(error);
            verificationListener.onError(msg);
            analytics.trackOtpVerificationFailed(authUser, isOtpAutomaticallyDetected, getTimeSinceSubmit(), msg);
        }
    };

    @Override
    public void submitOtp(String otp) {
        super.submitOtp(otp);
        // The base submitOtp runs before these guards, so its effects happen even when the code is
        // then rejected.
        if (!canVerifyOtp()) return;
        if (!isOtpValid(otp)) return;
        progressView.showProgressMessage(ResourceUtils.getString(R.string.login_progress_msg));
        verifyOtpWithServer(otp);
        analytics.trackOtpSubmitted(false, otpAutomaticallyDetected, isOtpAutomaticallyDetected, getTimeSinceSubmit());
    }
}
