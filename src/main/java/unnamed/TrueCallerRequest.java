/*
 * The four strings are fixed at construction and read straight from the public fields.
 */
package unnamed;

/** A sign-in with a Truecaller profile's signed payload. */
public class TrueCallerRequest {
    public final String payload;
    public final String signature;
    public final String signatureAlgorithm;
    public final String mode;

    /**
     * No value is checked here, so nulls pass through.
     */
    public TrueCallerRequest(String payload, String signature, String signatureAlgorithm, String mode) {
        this.payload = payload;
        this.signature = signature;
        this.signatureAlgorithm = signatureAlgorithm;
        this.mode = mode;
    }
}
