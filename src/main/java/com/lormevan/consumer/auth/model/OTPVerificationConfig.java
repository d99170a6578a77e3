package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.api.model.User;
import com.truecaller.android.sdk.TrueProfile;

/**
 * What the OTP step knows about the user being signed in, signed up or changing number.
 */
public class OTPVerificationConfig {
    public User userAuthObj;
    public boolean isNewUser;
    public boolean isPhoneNumberChanged;
    public boolean isVerifiedViaTrueCaller;
    public TrueProfile trueProfile;
    public boolean isReferralCodeAutoDetected;
    public boolean isOtpAutomaticallyDetected;
    /** When the phone number was submitted, in milliseconds. */
    public long phoneNumberSubmitTime;
}
