package unnamed;

/** Told how a phone verification ended: as a result, from its dialog, or verified. */
public abstract class PhoneVerificationListener {
    public abstract void onResult(boolean status, boolean skipVerification, String response);

    public abstract void onResultWithDialog(boolean status, boolean skipVerification, DialogView dialog);

    public abstract void onVerified(boolean status);
}
