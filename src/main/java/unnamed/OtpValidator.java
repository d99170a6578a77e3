package unnamed;

/**
 * An OTP is valid when it is four digits.
 */
public class OtpValidator {
    public boolean isValid(String otp) {
        return otp != null && otp.matches("[0-9]{4}");
    }
}
