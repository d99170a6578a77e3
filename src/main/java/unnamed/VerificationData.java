package unnamed;

/** What the payment verification page is opened with. */
public class VerificationData {
}
