/*
 * Calls the presenter makes on the OTP sheet, from showing the number and enabling actions to
 * filling in or rejecting an OTP.
 */
package unnamed;

import com.lormevan.consumer.auth.model.TryOtherOptionModel;

/**
 * The OTP sheet as its presenter drives it.
 */
public interface OtpVerificationView {
    void setupInitialView(String mobileNumber);

    void setOtpActionsEnabled(boolean enable);

    void onOtpResending();

    void showTryOtherOptions(TryOtherOptionModel tryOtherOptionModel);

    void startSmsRetriever();

    void fillOtp(String otp);

    void showInvalidOtp();
}
