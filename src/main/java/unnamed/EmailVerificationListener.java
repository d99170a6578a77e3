package unnamed;

/** Told how an email verification ended: as a result, or verified. */
public abstract class EmailVerificationListener {
    public abstract void onResult(boolean status, boolean skipVerification, String response);

    public abstract void onVerified(boolean status);
}
