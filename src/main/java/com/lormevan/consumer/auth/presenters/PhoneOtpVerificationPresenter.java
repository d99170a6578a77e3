/*
 * Drives OTP login, sign-up or phone-number change from an OTPVerificationConfig. start() requests
 * a code, "update" if the number changed and "login" otherwise. verifyOtp checks the input, stores
 * the code on the config's user, and then either updates the phone number or submits the user.
 * Each request answers through one of three callback fields, which pass the result or an error
 * code to the view. A failed resend is retried once when the Play Integrity flag is on.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.OTPVerificationConfig;
import com.lormevan.consumer.auth.model.UserEnteredDetails;
import com.lormevan.consumer.api.model.User;
import com.truecaller.android.sdk.TrueProfile;

import unnamed.ApiResponse;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.AuthAnalytics;
import unnamed.DeviceUtils;
import unnamed.EmailValidator;
import unnamed.AnalyticsEventJson;
import unnamed.OtpRequest;
import unnamed.ProgressView;
import unnamed.RequestFailureListener;
import unnamed.ResourceUtils;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.UserRepository;

public class PhoneOtpVerificationPresenter implements OtpPresenterContract, RequestFailureListener {

    public OTPVerificationConfig config;

    public OtpPresenterView view;

    public ProgressView progressView;

    public UserRepository authRepository;

    public boolean isNewUser;

    public boolean otpAutomaticallyDetected;

    public AuthAnalytics analytics;

    /**
     * This single request object is run both by resendOtp and by the automatic retry in
     * onRequestFailed.
     */
    public OtpRequest resendRequest;

    /**
     * Counts automatic retries. Nothing shown resets it, so at most one retry happens in the
     * presenter's lifetime.
     */
    public Integer retryCount = 0;

    public PhoneOtpVerificationPresenter(OTPVerificationConfig config,
                                         ProgressView progressDialogRequest,
                                         OtpPresenterView view,
                                         AuthAnalytics analytics) {
        this.config = config;
        this.view = view;
        progressView = progressDialogRequest;
        authRepository = new UserRepository();
        isNewUser = config.isNewUser;
        this.analytics = analytics;
        resendRequest = new OtpRequest();
    }

    @Override
    public void onRequestFailed(Exception e) {
        // Only the first failure is retried, and only when the app config flag is set. Later
        // failures are ignored here.
        if (this.retryCount == 0 && AppConfig.getInstance().hasPlayIntegrityTokenFlag()) {
            this.retryCount += 1;
            progressView.runRequest(resendRequest);
        }
    }

    @Override
    public void start() {
        sendOtp();
        // Requested and submitted events are tracked only in the login or sign-up flow, not when
        // the phone number is being changed.
        if (isPhoneNumberUnchanged()) {
            analytics.trackOtpRequested();
        }
    }

    @Override
    public void verifyOtp(String otp, UserEnteredDetails details) {
        // On this branch invalid input shows its error but does not touch progress. The
        // returning-user branch below hides progress instead.
        if (isNewUser) {
            if (isInputValid(otp, details)) {
                progressView.showProgress();
                if (isPhoneNumberUnchanged()) {
                    // Sign-up analytics are recorded before updateUser starts the request, so they
                    // fire whatever the server replies.
                    analytics.trackSignUpSubmitted(config.isVerifiedViaTrueCaller, config.isReferralCodeAutoDetected,
                            otpAutomaticallyDetected, config.userAuthObj.referralCode);
                }
                updateUser(otp, details);
                if (isPhoneNumberUnchanged()) {
                    analytics.trackOtpSubmitted(isNewUser, otpAutomaticallyDetected, config.isOtpAutomaticallyDetected,
                            getTimeSinceSubmit());
                }
            }
        } else {
            if (isInputValid(otp, details)) {
                progressView.showProgressMessage(ResourceUtils.getString(R.string.login_progress_msg));
                updateUser(otp, details);
                if (isPhoneNumberUnchanged()) {
                    // Milliseconds since the phone number was submitted, as returned by
                    // getTimeSinceSubmit.
                    long timeSinceWrittenReview = getTimeSinceSubmit();
                    analytics.trackOtpSubmitted(isNewUser, otpAutomaticallyDetected, config.isOtpAutomaticallyDetected,
                            timeSinceWrittenReview);
                }
            } else {
                progressView.hideProgress();
            }
        }
    }

    /**
     * Email is checked before name, and only the first failure is shown. Each failure shows a
     * message, marks the field on the view, and records either a missing or an invalid value.
     */
    public boolean validateDetails(UserEnteredDetails details) {
        if (isEmailInvalid(details.getEmail())) {
            progressView.showError(ResourceUtils.getString(R.string.wrong_email));
            view.showEmailError();
            if (StringUtils.isEmpty(details.getEmail())) {
                analytics.trackEmailMissing();
            } else {
                analytics.trackEmailInvalid();
            }
            return false;
        } else {
            // getNameError gives an empty result for an acceptable name and an error message
            // otherwise.
            String result = AppUtils.getNameError(details.getName());
            if (StringUtils.isEmpty(result)) {
                // The name is valid
            } else {
                progressView.showError(result);
                view.showNameError();
                if (StringUtils.isEmpty(details.getName())) {
                    analytics.trackNameMissing();
                } else {
                    analytics.trackNameInvalid();
                }
                return false;
            }
        }
        return true;
    }

    public final boolean isInputValid(String otp, UserEnteredDetails details) {
        if (isNewUser && !validateDetails(details)) {
            return false;
        }

        // A null consent flag means no choice was recorded and passes. Only an explicit false
        // blocks verification.
        if (config.userAuthObj.gdprConsentTaken != null && !config.userAuthObj.gdprConsentTaken) {
            return showConsentError();
        }

        // Returning users always need a valid OTP. New users verified via Truecaller skip the OTP
        // check, so "" passes for them but fails for a returning user.
        return !isNewUser ? isOtpValid(otp) : config.isVerifiedViaTrueCaller ||
                isOtpValid(otp);
    }

    public final boolean showConsentError() {
        progressView.showError(ResourceUtils.getString(R.string.ask_for_consent));
        // Of the validation helpers, only this one checks the view for null.
        if (null != view) {
            view.showConsentRequired();
        }
        return false;
    }

    public final boolean isOtpValid(String otp) {
        boolean valid = true;
        // Only the length is checked: "1234" passes and "123" or "12345" fail. The code's
        // characters are not examined.
        if (StringUtils.isEmpty(otp) || otp.length() != 4) {
            valid = false;
            view.showInvalidOtp();
        }
        return valid;
    }

    public final void sendOtp() {
        // The request type follows the same flag that updateUser uses to choose between updating
        // the phone number and submitting the user.
        String otpType = (isPhoneNumberChanged()) ? "update" : "login";
        authRepository.sendOtp(
                config.userAuthObj.phone,
                config.userAuthObj.countryCode,
                config.userAuthObj.countryIsoCode,
                otpType,
                otpSentCallback);
    }

    @Override
    public void resendOtp() {
        progressView.runRequest(resendRequest);
    }

    /**
     * Replaces the config, but isNewUser keeps the value copied in the constructor.
     */
    @Override
    public void setConfig(OTPVerificationConfig config) {
        this.config = config;
    }

    public final void updateUser(String verificationCode, UserEnteredDetails details) {
        // The code is written onto the shared user object first. updateUserDetails submits that
        // same object, so the code travels with it, while updatePhoneNumber copies it into a new
        // User.
        this.config.userAuthObj.code = verificationCode;
        if (config.isPhoneNumberChanged) {
            updatePhoneNumber(verificationCode);
        } else {
            updateUserDetails(details);
        }
    }

    /**
     * Sends a new User holding only the phone fields, code, consent flag and GCM input, addressed
     * by the existing user's id.
     */
    public final void updatePhoneNumber(String verificationCode) {
        User userInfo = new User();

        userInfo.phone = config.userAuthObj.phone;
        userInfo.countryCode = config.userAuthObj.countryCode;
        userInfo.countryIsoCode = config.userAuthObj.countryIsoCode;
        userInfo.code = verificationCode;
        userInfo.gdprConsentTaken = config.userAuthObj.gdprConsentTaken;
        userInfo.setGcmRegisterInput(DeviceUtils.getGcmRegisterInput());
        authRepository.updatePhoneNumber(config.userAuthObj.id, userInfo, phoneUpdateCallback);
    }

    public void updateUserDetails(UserEnteredDetails details) {
        User userInfo;
        String deviceTokenEncrypt;

        // Works on the config's own user object rather than a copy, so the changes below stay
        // visible through config afterward.
        userInfo = this.config.userAuthObj;
        boolean isVerifiedViaTrueCaller = this.config.isVerifiedViaTrueCaller;
        TrueProfile trueProfile = this.config.trueProfile;

        userInfo.setGcmRegisterInput(DeviceUtils.getGcmRegisterInput());

        if (isNewUser) {
            userInfo.email = details.getEmail();
            userInfo.name = details.getName();
            userInfo.referralCode = details.getReferralCode();
            userInfo.isLoggedViaTrueCaller = isVerifiedViaTrueCaller;
            // Truecaller payload and signature are attached only when both the flag is set and a
            // profile exists.
            if (isVerifiedViaTrueCaller && trueProfile != null) {
                userInfo.trueCallerPayload = trueProfile.payload;
                userInfo.trueCallerSignature = trueProfile.signature;
            }
            // A device web token is attached when a referral code was entered or referral fraud
            // detection is on. An empty token is sent as null.
            if (!StringUtils.isEmpty(userInfo.referralCode) || AppConfig.getInstance().isReferralFraudDetectionEnabled()) {
                deviceTokenEncrypt = DeviceUtils.getDeviceWebToken();
                userInfo.setDeviceWebTokenV2(
                        StringUtils.isEmpty(deviceTokenEncrypt) ? null : deviceTokenEncrypt);
            }
        }

        submitUser(userInfo);
    }

    public final boolean isEmailInvalid(final String value) {
        return StringUtils.isEmpty(value) || !EmailValidator.isValid(value);
    }

    public final long getTimeSinceSubmit() {
        // For example, a submit time of 1000 and a current time of 4000 give 3000 ms.
        return System.currentTimeMillis() - config.phoneNumberSubmitTime;
    }

    public final boolean isPhoneNumberUnchanged() {
        return !config.isPhoneNumberChanged;
    }

    public final boolean isPhoneNumberChanged() {
        return config.isPhoneNumberChanged;
    }

    public final void submitUser(User user) {
        // isNewUser is passed along with the user, and the save result arrives in
        // userSaveCallback.
        authRepository.submitUser(isNewUser, user, userSaveCallback);
    }

    // Helper Callbacks
    public final ResponseCallback<ApiResponse> otpSentCallback = new ResponseCallback<ApiResponse>() {
        @Override
        public void onResponse(ApiResponse response) {
            view.onOtpSent(response);
        }

        @Override
        public void onErrorResponse(ServerErrorModel error) {
            // The codes tell the view which request failed: 22 for sending the OTP, 21 for saving
            // the user, 20 for updating the phone.
            view.onError(22, error);
        }
    };

    public ResponseCallback<User> userSaveCallback = new ResponseCallback<User>() {
        @Override
        public void onResponse(User response) {
            view.onUserSaved(response);
        }

        @Override
        public void onErrorResponse(ServerErrorModel error) {
            view.onError(21, error);
        }
    };

    public final ResponseCallback<ApiResponse> phoneUpdateCallback = new ResponseCallback<ApiResponse>() {
        @Override
        public void onResponse(ApiResponse response) {
            // Auto-detection is tracked only after a successful phone update.
            if (otpAutomaticallyDetected) {
                analytics.trackOtpAutoDetected();
            }
            AnalyticsEventJson map = new AnalyticsEventJson();
            map.put("Manually Entered", !config.isOtpAutomaticallyDetected);
            progressView.showToast(R.string.phone_number_update_successfully);
            view.onPhoneNumberUpdated();
        }

        @Override
        public void onErrorResponse(ServerErrorModel error) {
            view.onError(20, error);
        }
    };

    @Override
    public void setOtpAutomaticallyDetected(boolean automaticallyDetected) {
        this.otpAutomaticallyDetected = automaticallyDetected;
    }
}
