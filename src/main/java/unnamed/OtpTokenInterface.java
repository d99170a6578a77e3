package unnamed;

/** Takes the OTP and phone verification token that a phone verification produced. */
public interface OtpTokenInterface {
    void setOtp(String otp);

    void setPhoneVerificationToken(String token);
}
