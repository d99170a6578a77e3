package unnamed;

/**
 * A request for a new OTP, which a ProgressView runs for a presenter's resend.
 */
public class OtpRequest {
}
