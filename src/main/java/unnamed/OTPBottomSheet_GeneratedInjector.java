package unnamed;

import com.lormevan.consumer.social_login.otp.OTPBottomSheet;

/** The Hilt component's injector of the OTP bottom sheet, as its Hilt base calls it. */
public interface OTPBottomSheet_GeneratedInjector {
    void injectOTPBottomSheet(OTPBottomSheet fragment);
}
