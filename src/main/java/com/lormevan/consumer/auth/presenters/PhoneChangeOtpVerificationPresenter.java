/*
 * Checks the OTP for a phone change by sending authUser, with the typed code and the new number
 * from the model, to the update call. Success and failure both hide progress and report to the
 * verification listener.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.OtpVerificationModel;

import unnamed.ApiResponse;
import unnamed.ErrorUtils;
import unnamed.OtpVerificationView;
import unnamed.ProgressView;
import unnamed.ResourceUtils;
import unnamed.ResponseCallback;

/**
 * Presenter for the phone-change OTP step: the code goes with the new number onto the user.
 */
public class PhoneChangeOtpVerificationPresenter extends OtpVerificationPresenter {
    public PhoneChangeOtpVerificationPresenter(OtpVerificationModel model, OtpVerificationView view,
                                               ProgressView progressView, String token) {
        super(model, view, progressView, token);
    }

    public final ResponseCallback<ApiResponse> phoneUpdateCallback = new ResponseCallback<ApiResponse>() {
        @Override
        public void onResponse(ApiResponse response) {
            progressView.hideProgress();
            // The repository is reset only on success; a failure leaves it as it is.
            authRepository.reset();
            if (verificationListener == null) return;
            // Passes whether the code was the one read from SMS, as set by super.submitOtp.
            verificationListener.onOtpVerified(authUser, otpAutomaticallyDetected,
                    ResourceUtils.getString(R.string.phone_number_update_successfully));
        }

        @Override
        public void onErrorResponse(ServerErrorModel error) {
            progressView.hideProgress();
            if (verificationListener == null) return;
            verificationListener.onError(ErrorUtils.getErrorMessage(error));
        }
    };

    @Override
    public void submitOtp(String otp) {
        // super runs first, so otpAutomaticallyDetected is set even when the checks below stop the
        // request.
        super.submitOtp(otp);
        // Before any code was sent, nothing happens and no invalid message shows.
        if (!canVerifyOtp()) return;
        if (!isOtpValid(otp)) return;
        progressView.showProgress();
        authUser.code = otp;
        authRepository.updatePhoneNumber(authUser.id, authUser, phoneUpdateCallback);
    }
}
