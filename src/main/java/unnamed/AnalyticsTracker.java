package unnamed;

/**
 * The tracker of the user id and password forms: their events go to Google Analytics. These forms
 * raise no OTP events.
 */
public class AnalyticsTracker implements AuthAnalytics {
    @Override public void trackOtpRequested() { }
    @Override public void trackOtpSubmitted(boolean isNewUser, boolean otpAutoDetected, boolean otpAutoDetectedBefore, long timeSinceSubmit) { }
    @Override public void trackSignUpSubmitted(boolean viaTrueCaller, boolean referralCodeAutoDetected, boolean otpAutoDetected, String referralCode) { }
    @Override public void trackOtpAutoDetected() { }
    @Override public void trackEmailMissing() { }
    @Override public void trackEmailInvalid() { }
    @Override public void trackNameMissing() { }
    @Override public void trackNameInvalid() { }
}
