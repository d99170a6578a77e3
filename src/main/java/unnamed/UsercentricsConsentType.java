package unnamed;

/** How a consent was given: by the user's own choice, or by default. */
public enum UsercentricsConsentType {
    EXPLICIT,
    IMPLICIT;

    /** The type as the consent API names it: the constant in lower case. */
    public String getText$usercentrics_release() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
