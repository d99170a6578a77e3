package unnamed;

/** A phone sign-in: the number, its country, the OTP and the phone verification token. */
public class UserData {
    public String countryCode;
    public String phone;
    public String otp;
    public String phoneVerificationToken;
    public String countryIsoCode;
}
