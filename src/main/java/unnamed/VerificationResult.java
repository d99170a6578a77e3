package unnamed;

/** What a verification resolver gives: whether the wait is timed, and the verification page's data. */
public interface VerificationResult {
    boolean isTimed();

    VerificationData getVerificationData();
}
