package unnamed;

/** What the user (or the region rule) did that changed a consent. */
public enum UsercentricsConsentAction {
    ACCEPT_ALL,
    DENY_ALL,
    UPDATE,
    NON_EU_REGION
}
