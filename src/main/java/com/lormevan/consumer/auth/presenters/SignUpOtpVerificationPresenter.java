/*
 * Verifies a sign-up OTP on top of the inherited OtpVerificationPresenter. submitOtp runs the base
 * step, checks canVerifyOtp and isOtpValid, shows progress, then sends authUser with the code to
 * authRepository.verifyOtp. The reply carries a validity flag, an optional user and an auth token.
 * signUpCallback turns that into a verified user or an error for the verification listener, and
 * records the outcome in analytics.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.OtpAuthVerificationResponse;
import com.lormevan.consumer.auth.model.OtpVerificationModel;
import com.lormevan.consumer.api.model.User;

import unnamed.AuthAnalytics;
import unnamed.DeviceUtils;
import unnamed.ErrorUtils;
import unnamed.OtpVerificationView;
import unnamed.ProgressView;
import unnamed.ResponseCallback;

public class SignUpOtpVerificationPresenter extends OtpVerificationPresenter {
    public SignUpOtpVerificationPresenter(
            OtpVerificationModel model,
            OtpVerificationView view,
            ProgressView progressView,
            String token,
            AuthAnalytics analytics) {
        super(model, view, progressView, token);

        this.analytics = analytics;
    }

    public final void verifyOtpWithServer(String otp) {
        // The code and GCM input are stored on the inherited authUser, which is also the fallback
        // user if the reply holds none.
        authUser.code = otp;
        authUser.setGcmRegisterInput(DeviceUtils.getGcmRegisterInput());
        authRepository.verifyOtp(authUser,
                signUpCallback);
    }

    // for signUp case
    public ResponseCallback<OtpAuthVerificationResponse> signUpCallback = new ResponseCallback<OtpAuthVerificationResponse>() {
        @Override
        public void onResponse(OtpAuthVerificationResponse response) {
            progressView.hideProgress();
            if (verificationListener == null) return;

            // A null reply or one marked invalid counts as failure with the default error message,
            // even though the request itself succeeded.
            if (response == null || !response.isOtpValid()) {
                String msg = ErrorUtils.getDefaultErrorMessage();
                verificationListener.onError(msg);
                analytics.trackOtpVerificationFailed(authUser, isOtpAutomaticallyDetected, getTimeSinceSubmit(), msg);
            } else {
                // The repository is reset only on a valid OTP. Failures leave its state for the
                // next attempt.
                authRepository.reset();
                User user = response.getUser();
                // If the server returns no user, the submitted authUser is used, and the OTP auth
                // token from the reply is attached either way.
                if (user == null) user = authUser;
                user.otpAuthToken = response.getOtpAuthToken();
                verificationListener.onOtpVerified(user, otpAutomaticallyDetected, null);
                analytics.trackOtpVerified(user, isOtpAutomaticallyDetected, getTimeSinceSubmit());
            }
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
        if (!canVerifyOtp()) return;
        if (!isOtpValid(otp)) return;
        // A plain progress indicator is used here. The sign-in flow shows a login message instead.
        progressView.showProgress();
        verifyOtpWithServer(otp);
        // true records this as a new-user submission, where sign-in passes false.
        analytics.trackOtpSubmitted(true, otpAutomaticallyDetected, isOtpAutomaticallyDetected, getTimeSinceSubmit());
    }
}
