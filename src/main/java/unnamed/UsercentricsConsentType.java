package unnamed;

/** How a consent was given: by the user's own choice, or by default. */
public enum UsercentricsConsentType {
    EXPLICIT,
    IMPLICIT
}
