package unnamed;

/** Builds what the verification page opens with. */
public interface VerificationRequestBuilder {
    VerificationData build();
}
